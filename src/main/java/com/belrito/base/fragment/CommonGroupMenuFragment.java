package com.belrito.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.base.activity.ThemeBaseActivity;
import com.belrito.base.adapter.CommonGroupMenuAdapter;
import com.belrito.base.model.Menu;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * The page of a GROUP tab (CommonGroupMenuAdapter): the group's title and its visible menus as rows, each opening its
 * page in the tab-bar shell (GroupMenuClickListener).
 */
public class CommonGroupMenuFragment extends BaseFragment {
    public String groupMenuId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list is built in code, with no layout file.
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        List<Object> items = new ArrayList<>();
        // groupMenuId has to be set before the view is created. An id with no matching Menu leaves
        // the list empty.
        Menu group = Realm.getDefaultInstance().where(Menu.class).equalTo("menuId", groupMenuId).findFirst();
        if (group != null) items.add(group);
        // The cast throws ClassCastException unless the host is a ThemeBaseActivity.
        list.setAdapter(new CommonGroupMenuAdapter((ThemeBaseActivity) getActivity(), items));
        return list;
    }
}
