/*
 * Opens the activity resolved under "showPhoto" with the variant screen's productId and a from
 * extra of "chooseVariant"; the productId is read at click time, not when the listener is built.
 */
package com.belrito.base.activity;

import android.content.Intent;
import android.view.View;

import com.belrito.base.util.CommonFunctions;

public class ProductPhotoClickListener implements View.OnClickListener {
    public final ChooseVariantActivity activity;

    public ProductPhotoClickListener(ChooseVariantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Class showPhoto = CommonFunctions.resolveActivityClass("showPhoto", false);
        final Intent productPhotoActivity = new Intent(activity, showPhoto);
        productPhotoActivity.putExtra("productId", activity.productId);
        productPhotoActivity.putExtra("from", "chooseVariant");
        activity.startActivity(productPhotoActivity);
    }
}
