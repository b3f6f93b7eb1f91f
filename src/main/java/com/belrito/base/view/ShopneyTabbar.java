/*
 * Builds one vertical tab per Menu entry of the given list. Each tab gets an icon, then a title,
 * and is tagged with its position in the list. updateSelection reads those tags back to recolour
 * each tab: the theme colour if selected, gray if not. Callers change currentSelectedItem and then
 * call updateSelection, which relies on setAdapter having built the tabs from the same list.
 */
package com.belrito.base.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belrito.base.model.Menu;
import com.belrito.base.util.CommonFunctions;

import java.util.List;

/**
 * The bottom tab bar: one tab (icon and title) per Menu of the activity's menu list, at most
 * MAX_TABS. The tab whose menu id (or "moreMenuId" for the MORE_TAB entry) is currentSelectedItem
 * is drawn in the theme colour; a tap hands the tab's position in the list to itemListener.
 */
public class ShopneyTabbar extends LinearLayout {
    public static final int MAX_TABS = 5;

    public interface ItemListener {
        void onItemSelected(int position);
    }

    public String currentSelectedItem = "";
    public ItemListener itemListener;
    private List<?> items;

    public ShopneyTabbar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public ShopneyTabbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setAdapter(List<?> items) {
        this.items = items;
        removeAllViews();
        if (items == null) return;
        // Entries that are not Menus are skipped and do not count towards MAX_TABS. For example,
        // [Menu, "x", Menu] gives two tabs tagged 0 and 2.
        for (int position = 0; position < items.size() && getChildCount() < MAX_TABS; position++) {
            if (!(items.get(position) instanceof Menu)) continue;
            Menu menu = (Menu) items.get(position);
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            // The tag is the list position, not the child index, so clicks report list positions
            // and updateSelection can look up the right Menu even when entries were skipped.
            tab.setTag(position);
            ImageView icon = new ImageView(getContext());
            // The icon is 24dp, converted to pixels for the layout params.
            int size = CommonFunctions.dpToPx(getContext(), 24);
            tab.addView(icon, new LayoutParams(size, size));
            if (menu.icon != null && !TextUtils.isEmpty(menu.icon.url)) {
                t.h_2.i(getContext()).k(menu.icon.url).e(icon);
            }
            BelritoTextView title = new BelritoTextView(getContext());
            title.setText(menu.getDescription());
            title.setTextSize(11);
            title.setGravity(Gravity.CENTER);
            title.setSingleLine(true);
            tab.addView(title);
            // The position is copied into a final local so each click lambda reports its own tab.
            final int tabPosition = position;
            tab.setOnClickListener(v -> {
                if (itemListener != null) itemListener.onItemSelected(tabPosition);
            });
            // A zero width with weight 1 gives every tab an equal share of the bar.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // Selection is applied at once, so a rebuilt bar shows the current currentSelectedItem
        // without a separate call.
        updateSelection();
    }

    public void updateSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            // The cast and lookup rely on every child being a tab built by setAdapter, with its
            // Integer tag pointing into items.
            Menu menu = (Menu) items.get((Integer) tab.getTag());
            // The MORE_TAB entry has no managed id to compare, so it is selected by the fixed key
            // "moreMenuId" instead.
            boolean selected = "MORE_TAB".equals(menu.getTypeOrEmpty())
                    ? "moreMenuId".equals(currentSelectedItem)
                    : TextUtils.equals(currentSelectedItem, menu.getManagedId());
            tab.setSelected(selected);
            // The tab's children are read by the order setAdapter added them: the icon is child 0
            // and the title is child 1.
            int color = selected ? CommonFunctions.getPrimaryColor() : Color.GRAY;
            ((BelritoTextView) tab.getChildAt(1)).setTextColor(color);
            ((ImageView) tab.getChildAt(0)).setColorFilter(color);
        }
    }
}
