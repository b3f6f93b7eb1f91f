package com.belrito.base.activity;

import android.view.View;

import com.belrito.theme8.fragment.Theme8CategoryFragment;

/** A tap beside the open sort list of a category list (kind 4) closes it. */
public final class SortLayoutClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SortLayoutClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * The target must be a Theme8CategoryFragment, or the cast throws. The kind is not checked
     * here.
     */
    @Override
    public void onClick(View view) {
        ((Theme8CategoryFragment) target).hideSortViews();
    }
}
