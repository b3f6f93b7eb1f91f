/*
 * Handles two clicks by kind, casting target per kind. Kind 0 reloads a scan preview using the
 * access token saved in preferences, or an empty token if none is saved. Any other kind opens
 * product feedback from a theme 8 detail screen.
 */
package com.belrito.base.activity;

import android.content.Intent;
import android.view.View;

import com.belrito.BelritoApplication;
import com.belrito.base.activity.chat.MessageScreenActivity;
import com.belrito.theme8.activity.Theme8ProductDetailActivity;

public final class ProductDetailClickListener
implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ProductDetailClickListener(BelritoBaseActivity belritoBaseActivity, int kind) {
        this.kind = kind;
        this.target = belritoBaseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ScanActivity scanActivity = (ScanActivity)this.target;
                scanActivity.loadPreview(scanActivity.preferences.getString("previewAccessToken", ""));
                return;
            }
            default: {
                Theme8ProductDetailActivity detailActivity = (Theme8ProductDetailActivity)this.target;
                Intent intent;
                // Logged-out users go to login with type productDetail, and logged-in users go to
                // the message screen with type feedback; both intents carry the product's safe id.
                if (!BelritoApplication.instance.loggedIn) {
                    intent = new Intent(detailActivity, CommonLoginActivity.class);
                    intent.putExtra("productId", detailActivity.product.getSafeId());
                    intent.putExtra("type", "productDetail");
                } else {
                    intent = new Intent(detailActivity, MessageScreenActivity.class);
                    intent.putExtra("productId", detailActivity.product.getSafeId());
                    intent.putExtra("type", "feedback");
                }
                detailActivity.startActivity(intent);
                return;
            }
        }
    }
}
