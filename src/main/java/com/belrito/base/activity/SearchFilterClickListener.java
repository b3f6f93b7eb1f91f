/*
 * Click handler with three actions. Action 0 goes back from the order detail screen. Action 1
 * submits the search on the search/filter screen. Any other value reports a vendor-type fragment's
 * filter type to its hosting filters activity.
 */
package com.belrito.base.activity;

import android.view.View;

import bus.EventBus;
import events.FilterEvent;

import com.belrito.base.fragment.filters.FilterVendorTypeFragment;
import com.belrito.base.model.Integration;
import com.belrito.base.util.CommonFunctions;

public final class SearchFilterClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public SearchFilterClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0 -> {
                CommonOrderDetailActivity activity = (CommonOrderDetailActivity) target;
                activity.onBackPressed();
            }
            case 1 -> {
                IntegrationSearchFilterActivity activity = (IntegrationSearchFilterActivity) target;
                // Focus returns to the search field before the keyboard is hidden and the event is
                // posted.
                activity.searchEditText.requestFocus();

                CommonFunctions.hideKeyboard(activity);

                // With Shopify filtering enabled, only a SEARCH event is posted. Otherwise a
                // FILTER event carries the activity's selected filters.
                if (Integration.isShopifyFilterEnabled()) {
                    EventBus.getDefault().post(new FilterEvent("SEARCH"));
                } else {
                    FilterEvent event = new FilterEvent("FILTER");
                    event.filters = activity.selectedFilters;
                    EventBus.getDefault().post(event);
                }
            }
            default -> {
                // The fragment must be attached to a CommonFiltersActivity, because getActivity()
                // returns null when the fragment is detached.
                FilterVendorTypeFragment fragment = (FilterVendorTypeFragment) target;
                ((CommonFiltersActivity) fragment.getActivity()).onFilterTypeSelected(fragment.filterType);
            }
        }
    }
}
