package com.belrito.base.util;

import com.belrito.base.model.ShowcaseItemDetail;

import java.util.HashMap;
import java.util.Map;

/** A showcase's choices: each row (ItemHolder) knows its helper and its item; a clicked entry becomes the item's choice. */
public class ShowcaseHelper {
    /**
     * Keyed by the item object itself, so each item holds one choice and a new pick replaces the
     * last.
     */
    public final Map<Object, ShowcaseItemDetail> selected = new HashMap<>();

    public void selectItem(ShowcaseItemDetail entry, Object item) {
        selected.put(item, entry);
    }

    /**
     * Static, so it holds its helper explicitly in outer.
     */
    public static class ItemHolder {
        public final ShowcaseHelper outer;
        public final Object item;

        public ItemHolder(ShowcaseHelper outer, Object item) {
            this.outer = outer;
            this.item = item;
        }
    }
}
