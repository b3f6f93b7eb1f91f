package com.belrito.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.belrito.R;
import com.belrito.base.activity.BaseTabbarActivity;
import com.belrito.base.model.Menu;

import events.PushPageEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The page of the MORE_TAB tab: the menus after the MORE_TAB entry (those the tab bar has no room for) as rows;
 * a row opens its page in the tab-bar shell, pushed over the list (back returns to it and to its logo), under its
 * title; a row that opens a screen of its own (basket, search, ...) leaves the list's title as it is.
 */
public class CommonMoreMenuFragment extends BaseFragment {
    public List<Menu> menus;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menu_list, container, false);
        ListView listView = view.findViewById(R.id.listview);
        // The list is kept in a field because the click listener looks a row up by its position.
        // The titles are built in the same order, so row i of the list is always menus.get(i).
        menus = rows();
        List<String> titles = new ArrayList<>();
        for (Menu menu : menus) titles.add(menu.getDescription());
        listView.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, titles));
        listView.setOnItemClickListener((parent, row, position, id) -> {
            Menu menu = menus.get(position);
            ((BaseTabbarActivity) getActivity()).openMenu(menu,
                    () -> EventBus.getDefault().post(new PushPageEvent(menu.getDescription(), false)), true, (short) 0);
        });
        return view;
    }

    protected List<Menu> rows() {
        List<Menu> rows = new ArrayList<>();
        BaseTabbarActivity activity = (BaseTabbarActivity) getActivity();
        // The menu items may not be loaded yet when this page first needs them. Loading them here
        // keeps the loop below from running over null.
        if (activity.menuItems == null) activity.loadMenuItems(null);
        boolean afterMore = false;
        for (Object item : activity.menuItems) {
            if (!(item instanceof Menu)) continue;
            // Only the menus after the first MORE_TAB entry become rows. That entry, anything
            // before it and non-Menu items are skipped, and with no MORE_TAB entry the list is
            // empty.
            if (afterMore) rows.add((Menu) item);
            else if ("MORE_TAB".equals(((Menu) item).getTypeOrEmpty())) afterMore = true;
        }
        return rows;
    }
}
