/*
 * Click listener for three screens, chosen by action code. Code 0 continues the address chooser
 * with the selected address. Code 1 makes the filter hierarchy fragment's host activity go back.
 * Any other code shows the category fragment's sort views.
 */
package com.belrito.base.activity;

import android.view.View;

import com.belrito.base.fragment.filters.FilterHierarchyTypeFragment;
import com.belrito.theme8.fragment.Theme8CategoryFragment;

public final class MultiActionClickListener4 implements View.OnClickListener {
    public final int action;
    public final Object target;

    public MultiActionClickListener4(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CommonChooseAdressActivity commonChooseAdressActivity = (CommonChooseAdressActivity) this.target;
                int i = CommonChooseAdressActivity.DEFAULT_VALUE;
                commonChooseAdressActivity.continueWithSelectedAddress();
                return;
            case 1:
                int hierarchyDefault = FilterHierarchyTypeFragment.DEFAULT_VALUE;
                ((FilterHierarchyTypeFragment) this.target).getActivity().onBackPressed();
                return;
            default:
                String str = Theme8CategoryFragment.searchQuery;
                ((Theme8CategoryFragment) this.target).showSortViews();
                return;
        }
    }
}
