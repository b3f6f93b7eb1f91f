/*
 * Lets the user pick a variant of a product read from Realm by the "productId" extra, then adds
 * one unit to the cart. onCreate closes at once when no stored product matches. Otherwise it hands
 * the action button and the price views to a CommonVariant, which lays out the option rows and
 * keeps selectedVariant. addToBasket sends that variant to CategoryService. On success it fades in
 * the overlay, whose animation listener takes over. On failure it re-enables the button and shows
 * an error alert.
 */
package com.belrito.base.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.belrito.R;
import com.belrito.base.CommonVariant;
import com.belrito.base.model.Item;
import com.belrito.base.model.ProductModel;
import com.belrito.base.service.CategoryService;
import com.belrito.base.service.ResponseCallback;
import com.belrito.base.util.AlertDialogBuilder;
import com.belrito.base.util.RealmQueries;
import com.belrito.base.view.BelritoTextView;

import io.realm.Realm;

/**
 * Choosing a variant of a stored product (the extra "productId") before it goes to the basket: the option rows of
 * CommonVariant with the chosen variant's price and availability; a variant that can't be bought can't be added.
 * Once added, a short overlay plays and the screen closes (ChooseVariantAnimatorListener).
 */
public class ChooseVariantActivity extends BelritoBaseActivity {
    public String productId;
    /**
     * Null when the id is missing or unknown, and onCreate then finishes before any of the
     * product's views are filled.
     */
    public Item product;
    public CommonVariant commonVariant;
    public BelritoTextView actionButton;
    public View animationOverlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_variant);
        initBaseViews();
        productId = extras == null ? null : extras.getString("productId");
        product = RealmQueries.findItem(Realm.getDefaultInstance(), productId);
        actionButton = findViewById(R.id.addToCartBtn);
        animationOverlay = findViewById(R.id.animationOverlay);
        findViewById(R.id.closeBtn).setOnClickListener(new CheckoutClickListener(this, 0));
        findViewById(R.id.basketBtn).setOnClickListener(new ActivityClickListener(this, 0));
        findViewById(R.id.photoIv).setOnClickListener(new ProductPhotoClickListener(this));
        if (product == null) {
            finish();
            return;
        }
        titleTv.setText(product.getSafeName());
        commonVariant = new CommonVariant(this, product);
        // CommonVariant is given every view it updates, and its layout type, before its option
        // rows are set up.
        commonVariant.addToCartButton = actionButton;
        commonVariant.salePriceText = findViewById(R.id.salePriceTv);
        commonVariant.priceText = findViewById(R.id.priceTv);
        commonVariant.layoutType = "type1";
        commonVariant.setupVariantLayout((ViewGroup) findViewById(R.id.variantLayout));
        actionButton.setOnClickListener(v -> addToBasket());
    }

    /** Adds the chosen variant (one of it) to the basket; without a whole choice nothing is added. */
    public void addToBasket() {
        ProductModel variant = commonVariant.selectedVariant;
        // Clicks are ignored while no variant is chosen or the chosen one is unavailable.
        if (variant == null || !variant.available) return;
        // Disabled while the request is pending, so repeated taps can't add the variant twice. It
        // is turned back on only on failure.
        actionButton.setEnabled(false);
        CategoryService.addToCart(variant.id, 1, new ResponseCallback() {
            @Override
            public void onResult(boolean success, Object... results) {
                // The callback's result touches views only through runOnUiThread.
                runOnUiThread(() -> {
                    if (success) {
                        animationOverlay.setVisibility(View.VISIBLE);
                        // Fades the overlay from fully transparent to opaque over 400 ms.
                        ObjectAnimator animator = ObjectAnimator.ofFloat(animationOverlay, View.ALPHA, 0f, 1f);
                        animator.setDuration(400);
                        animator.addListener(new ChooseVariantAnimatorListener(ChooseVariantActivity.this));
                        animator.start();
                    } else {
                        // Re-enabled so the user can retry after the error alert.
                        actionButton.setEnabled(true);
                        new AlertDialogBuilder(ChooseVariantActivity.this).showAlert(getString(R.string.ann_error_has_occured), getString(R.string.button_title_ok).toUpperCase(), null, false);
                    }
                });
            }
        });
    }
}
