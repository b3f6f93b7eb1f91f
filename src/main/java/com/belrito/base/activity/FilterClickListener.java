/*
 * Handles clicks for three screens, chosen by the action code. Action 0 submits the sign-up form.
 * Action 1 clears every search filter, the sort and the query, then reloads results. Any other
 * action applies a vendor-type filter selection to the hosting filters activity and goes back.
 */
package com.belrito.base.activity;

import android.view.View;

import com.belrito.base.fragment.filters.FilterVendorTypeFragment;

public final class FilterClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public FilterClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CommonSignUpActivity commonSignUpActivity = (CommonSignUpActivity) this.target;
                // The progress view is shown and the button disabled before signUp runs, so a
                // second tap cannot submit again while the first request is pending.
                commonSignUpActivity.progressLayout.setVisibility(0);
                commonSignUpActivity.signUpButton.setEnabled(false);
                commonSignUpActivity.signUp();
                return;
            case 1:
                IntegrationSearchFilterActivity searchActivity = (IntegrationSearchFilterActivity) this.target;
                // The category comes back from the launching intent, so a reset returns to the
                // category the screen opened with instead of dropping it.
                searchActivity.categoryId = searchActivity.getIntent().getStringExtra("categoryId");
                searchActivity.filterParams = null;
                searchActivity.filterTitleText.setText(searchActivity.getString(res.StringRes.search_filter_text_filter));
                searchActivity.filterValueText.setText("");
                searchActivity.sortValueText.setText("");
                searchActivity.sortParams = null;
                // false clears the query text without submitting it, so the only reload is the
                // reloadResults call that follows.
                searchActivity.searchView.setQuery("", false);
                searchActivity.reloadResults();
                return;
            default:
                // Earlier values for this filter key are removed before the fragment's selection
                // is added, so applying the filter again replaces it rather than duplicating it.
                // The host activity must be a CommonFiltersActivity.
                FilterVendorTypeFragment fragment = (FilterVendorTypeFragment) this.target;
                ((CommonFiltersActivity) fragment.getActivity()).removeFilters(fragment.filterKey);
                ((CommonFiltersActivity) fragment.getActivity()).selectedFilters.addAll(fragment.selectedItems);
                ((CommonFiltersActivity) fragment.getActivity()).filtersChanged = true;
                fragment.getActivity().onBackPressed();
                return;
        }
    }
}
