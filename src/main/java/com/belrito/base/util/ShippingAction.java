package com.belrito.base.util;

import com.belrito.base.model.ShowcaseItem;

/** Carries out a showcase item's action (its type and value), titled with the item's title. */
public interface ShippingAction {
    /**
     * actionType says what to do; actionValue is its argument.
     */
    void handleAction(String actionType, String actionValue, String title, ShowcaseItem item);
}
