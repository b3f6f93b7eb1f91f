/*
 * Focus listener for a review form label that switches the text colour as focus changes. On
 * gaining focus it also redraws the icon's stroke in the divider colour.
 */
package com.belrito.base.activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.belrito.base.util.CommonFunctions;
import com.belrito.base.view.BelritoTextView;

import res.R;

public final class TextFocusListener implements View.OnFocusChangeListener {

    public final CommonCreateReviewListActivity activity;
    public final BelritoTextView textView;
    public final Drawable icon;

    public TextFocusListener(CommonCreateReviewListActivity activity, BelritoTextView textView, Drawable icon) {
        this.activity = activity;
        this.textView = textView;
        this.icon = icon;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            textView.setTextColor(activity.getResources().getColor(R.color.color_59));
            // The stroke is applied to the icon passed in at construction, not to the focused
            // view.
            CommonFunctions.setStrokeColor(activity, icon, activity.getResources().getColor(R.color.base_divider), 1);
        } else {
            // Losing focus resets only the text colour; the stroke applied on focus is not
            // reverted.
            textView.setTextColor(activity.getResources().getColor(R.color.color_34));
        }
    }
}
