/*
 * Opens the photo screen for a product image page when CommonFunctions resolves an activity class
 * for "showPhoto". It passes the page position and asks for a result back.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.belrito.base.adapter.ProductDetailImagePagerAdapter;
import com.belrito.base.util.CommonFunctions;

public final class PhotoClickListener implements View.OnClickListener {
    public final ProductDetailImagePagerAdapter adapter;
    public final int position;

    public PhotoClickListener(ProductDetailImagePagerAdapter productDetailImagePagerAdapter, int position) {
        this.adapter = productDetailImagePagerAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ProductDetailImagePagerAdapter productDetailImagePagerAdapter = this.adapter;
        int position = this.position;
        Class photoClass = CommonFunctions.getActivityClass("showPhoto", false);
        // A null class leaves the click without effect.
        if (photoClass != null) {
            Intent intent = new Intent(productDetailImagePagerAdapter.activity, photoClass);
            // The productId extra takes the product's getFrequency() value. The price extra is an
            // empty string, and salePrice is a null cast to String so putExtra picks the String
            // overload.
            intent.putExtra("productId", productDetailImagePagerAdapter.product.getFrequency());
            intent.putExtra("position", position);
            intent.putExtra("price", "");
            intent.putExtra("salePrice", (String) null);
            // Request code 1 lets the activity tell this result apart in onActivityResult.
            productDetailImagePagerAdapter.activity.startActivityForResult(intent, 1);
        }
    }
}
