/*
 * Click listener with two actions. Code 0 switches the address chooser to its first tab: it
 * records tab 0 in the application-wide selectedTab, shows the first tab view, hides the second,
 * and restyles both tab headers. Any other code clears the filter list fragment's selections and
 * redraws its list.
 */
package com.belrito.base.activity;

import android.view.View;

import com.belrito.BelritoApplication;
import com.belrito.base.fragment.filters.FilterListTypeFragment;

public final class ResetFilterClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ResetFilterClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CommonChooseAdressActivity commonChooseAdressActivity = (CommonChooseAdressActivity) this.target;
                int i = CommonChooseAdressActivity.DEFAULT_VALUE;
                java.util.Objects.requireNonNull(commonChooseAdressActivity);
                // selectedTab is stored on the application instance, so the choice is shared with
                // every screen that reads it and outlives this activity.
                BelritoApplication.instance.selectedTab = 0;
                commonChooseAdressActivity.firstTabView.setVisibility(0);
                commonChooseAdressActivity.secondTabView.setVisibility(8);
                // The first tab's header is styled as selected and the second as deselected, so
                // exactly one header looks active.
                commonChooseAdressActivity.selectTab(commonChooseAdressActivity.firstTabText, commonChooseAdressActivity.firstTabLine);
                commonChooseAdressActivity.deselectTab(commonChooseAdressActivity.secondTabText, commonChooseAdressActivity.secondTabLine);
                return;
            default:
                FilterListTypeFragment filterListTypeFragment = (FilterListTypeFragment) this.target;
                filterListTypeFragment.selectedFilters.clear();
                // notifyDataSetChanged rebinds every row, so rows drawn from the old selection are
                // redrawn against the now empty set.
                filterListTypeFragment.recyclerView.getAdapter().notifyDataSetChanged();
                return;
        }
    }
}
