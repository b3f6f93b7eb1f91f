/*
 * Dispatches a click by kind to one of five screens, casting target to the type each kind expects.
 * The five actions are: applying a basket discount code, opening the showcase page in an outside
 * app, launching the filter screen from a product list, committing picked color filters, and
 * hiding sort views.
 */
package com.belrito.base.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.search.FilterItem;
import com.belrito.BelritoApplication;
import com.belrito.base.fragment.BaseListFragment;
import com.belrito.base.fragment.filters.FilterColorTypeFragment;
import com.belrito.base.model.Integration;
import com.belrito.base.model.ProductSortOption;
import com.belrito.base.service.CategoryService;
import com.belrito.base.util.CommonFunctions;
import com.belrito.theme8.fragment.Theme8CategoryFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ClickHandler
implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CommonBasketActivity basketActivity = (CommonBasketActivity)this.target;
                CommonFunctions.hideKeyboard(basketActivity);
                // A code is applied only when the field is non-empty and the input row is visible;
                // otherwise the other runnable is run on the UI thread instead.
                if (!String.valueOf(basketActivity.discountCodeText.getText()).isEmpty()
                        && basketActivity.discountInputLayout.getVisibility() == View.VISIBLE) {
                    String discountCode = String.valueOf(basketActivity.discountCodeText.getText());
                    // The code is saved before the cart refresh starts, and the progress layout is
                    // shown for that refresh, whose outcome DiscountApplyCallback receives.
                    BelritoApplication.instance.saveDiscountCode(discountCode, false);
                    basketActivity.progressLayout.setVisibility(View.VISIBLE);
                    CategoryService.refreshCart(basketActivity.getActivityContext(), new DiscountApplyCallback(basketActivity));
                    basketActivity.discountInputLayout.setVisibility(View.GONE);
                } else {
                    basketActivity.runOnUiThread(new com.appsflyer.internal.q_2(basketActivity, 2));
                }
                return;
            }
            case 1: {
                CommonShowcaseUrlActivity showcaseActivity = (CommonShowcaseUrlActivity)this.target;
                try {
                    // Opens the web view's current URL with an ACTION_VIEW intent; any exception,
                    // such as no app being able to handle it, is dropped and the click does
                    // nothing.
                    showcaseActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(showcaseActivity.webView.getUrl())));
                }
                catch (Exception exception) {
                }
                return;
            }
            case 2: {
                BaseListFragment fragment = (BaseListFragment)this.target;
                // Builds the filter screen's intent from the list fragment's state, adding each
                // extra only when its value is set. The result returns to the fragment under
                // request code 100.
                Intent intent = new Intent(fragment.getContext(), CommonFiltersActivity.class);
                List<v9.o_2.a5_2> list = fragment.shopifyFilterList;
                if (list != null) {
                    intent.putExtra("allShopifyFilterList", (Serializable)list);
                }
                if (Integration.isShopifyFilterEnabled()) {
                    // The maximum price is derived from the filter list only while the flag is
                    // set; clearing it makes later clicks reuse fragment.maxPrice. It is sent as
                    // maxValue only when above zero.
                    if (fragment.shouldCalculateMaxPrice) {
                        fragment.maxPrice = CommonFunctions.calculateMaxPrice(fragment.shopifyFilterList);
                    }
                    fragment.shouldCalculateMaxPrice = Boolean.FALSE;
                    Float maxPrice = fragment.maxPrice;
                    if (maxPrice != null && maxPrice > 0.0f) {
                        intent.putExtra("maxValue", fragment.maxPrice);
                    }
                }
                if (!TextUtils.isEmpty(fragment.categoryId)) {
                    intent.putExtra("categoryId", fragment.categoryId);
                }
                if (!TextUtils.isEmpty(fragment.categoryName)) {
                    intent.putExtra("categoryName", fragment.categoryName);
                }
                ArrayList<FilterItem> selectedFilters = fragment.selectedFilterList;
                if (selectedFilters != null) {
                    intent.putExtra("selectedFilterList", selectedFilters);
                }
                ProductSortOption sortOption = fragment.selectedSortOption;
                if (sortOption != null) {
                    intent.putExtra("selectedSortKey", sortOption);
                }
                if (Integration.isSearchSpringEnabled() && fragment.responseObject != null) {
                    // With SearchSpring enabled, the last response goes into preferences as a
                    // string under responseObject, not into the intent.
                    BelritoApplication.instance.preferences.edit().putString("responseObject", fragment.responseObject.toString()).apply();
                }
                if (!TextUtils.isEmpty(fragment.categoryId)) {
                    // Uses the same key as the earlier categoryId extra, so this normalized id
                    // replaces the raw one in the intent.
                    intent.putExtra("categoryId", CommonFunctions.normalizeCategoryId(fragment.categoryId));
                }
                fragment.startActivityForResult(intent, 100);
                return;
            }
            case 3: {
                FilterColorTypeFragment fragment = (FilterColorTypeFragment)this.target;
                ((CommonFiltersActivity)fragment.getActivity()).removeFilters(fragment.filterKey);
                CommonFiltersActivity filtersActivity = (CommonFiltersActivity)fragment.getActivity();
                ArrayList<FilterItem> selectedColors = fragment.selectedColorList;
                filtersActivity.selectedFilters.addAll(selectedColors);
                ((CommonFiltersActivity)fragment.getActivity()).filtersChanged = true;
                fragment.getActivity().onBackPressed();
                return;
            }
            default: {
                // Any kind above 3 lands here.
                Theme8CategoryFragment fragment = (Theme8CategoryFragment)this.target;
                fragment.hideSortViews();
                return;
            }
        }
    }
}
