package com.belrito.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belrito.base.model.Menu;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/** The page of a GROUP tab: the group's menus as rows, each opening its page in the tab-bar shell. */
public class CommonGroupMenuFragment extends CommonMoreMenuFragment {
    public String groupMenuId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        moreMenu = false;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected List<Menu> rows() {
        List<Menu> rows = new ArrayList<>();
        Menu group = Realm.getDefaultInstance().where(Menu.class).equalTo("menuId", groupMenuId).findFirst();
        if (group != null && group.getTags() != null) {
            for (Menu menu : group.getTags()) if (menu.visible) rows.add(menu);
        }
        return rows;
    }
}
