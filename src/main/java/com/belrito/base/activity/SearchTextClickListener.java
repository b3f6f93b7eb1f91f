/*
 * Starts the search screen from a Theme8CategoryFragment, carrying the fragment's categoryId as
 * the extra "categoryId".
 */
package com.belrito.base.activity;

import android.content.Intent;
import android.view.View;

import com.belrito.base.util.CommonFunctions;
import com.belrito.theme8.fragment.Theme8CategoryFragment;

/** The search bar of a category list (kind 3): opens the search screen in the list's category. */
public final class SearchTextClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SearchTextClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The target has to be a Theme8CategoryFragment; any other object makes this cast throw
        // ClassCastException.
        Theme8CategoryFragment fragment = (Theme8CategoryFragment) target;
        Intent intent = new Intent(fragment.context(), CommonFunctions.getActivityClass("search", false));
        intent.putExtra("categoryId", fragment.categoryId);
        // The intent is built from the fragment's context() and started through the fragment, not
        // through the tapped view's context as in SearchEventClickListener.
        fragment.startActivity(intent);
    }
}
