/*
 * Starts the search screen that getActivityClass gives for "search" (second argument false), from
 * the tapped view's context, passing the event's query as the extra "query".
 */
package com.belrito.base.activity;

import android.content.Intent;
import android.view.View;

import com.belrito.base.util.CommonFunctions;

import searchevents.CategoryEventHolder;

/** The "search for ..." button of an empty search result (kind 3): searches for the suggested query. */
public final class SearchEventClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SearchEventClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The target has to be a CategoryEventHolder; any other object makes this cast throw
        // ClassCastException.
        CategoryEventHolder event = (CategoryEventHolder) target;
        Intent intent = new Intent(view.getContext(), CommonFunctions.getActivityClass("search", false));
        intent.putExtra("query", event.getQuery());
        view.getContext().startActivity(intent);
    }
}
