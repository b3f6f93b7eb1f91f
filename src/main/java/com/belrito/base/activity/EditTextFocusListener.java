/*
 * Focus listener for a review form field that changes the container's background colour, and on
 * gaining focus the field's hint colour, as focus moves.
 */
package com.belrito.base.activity;

import android.view.View;
import android.widget.FrameLayout;

import com.belrito.base.view.BelritoEditText;

import res.R;

public final class EditTextFocusListener implements View.OnFocusChangeListener {

    public final CommonCreateReviewListActivity activity;
    public final BelritoEditText editText;
    public final FrameLayout container;

    public EditTextFocusListener(CommonCreateReviewListActivity activity, BelritoEditText editText, FrameLayout container) {
        this.activity = activity;
        this.editText = editText;
        this.container = container;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Losing focus resets only the background; the hint colour set on focus is left as it is.
        if (hasFocus) {
            // Resources.getColor(int) is deprecated from API 23 but still resolves the colour
            // resource.
            editText.setHintTextColor(activity.getResources().getColor(R.color.color_34));
            container.setBackgroundColor(activity.getResources().getColor(R.color.color_59));
        } else {
            container.setBackgroundColor(activity.getResources().getColor(R.color.base_divider));
        }
    }
}
