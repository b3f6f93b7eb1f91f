package com.belrito.base.util;

import android.app.Activity;
import android.content.Intent;

import com.appsflyer.share.LinkGenerator;
import com.belrito.R;
import com.belrito.base.model.Item;

/**
 * Receives the AppsFlyer invite link built for a product and shares the product's name with it
 * through the share chooser. When no link could be built, the name is shared alone.
 */
public class InviteLinkListener implements LinkGenerator.ResponseListener {
    public final Item product;
    public final Activity activity;

    public InviteLinkListener(Item product, Activity activity) {
        this.product = product;
        this.activity = activity;
    }

    @Override
    public void onResponse(String link) {
        share(link);
    }

    @Override
    public void onResponseError(String error) {
        // The error text is dropped; the share still happens, with the name alone.
        share(null);
    }

    private void share(String link) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        String name = product.getSafeName();
        // Without a name, no text is attached and only the type is set.
        if (name != null) {
            // The name comes first, with the link on its own line when there is one.
            intent.putExtra(Intent.EXTRA_TEXT, link != null ? name + "\n" + link : name);
        }
        intent.setType("text/plain");
        // The link callback may arrive off the main thread, so the chooser is started on the UI
        // thread.
        activity.runOnUiThread(() -> activity.startActivity(
                Intent.createChooser(intent, activity.getString(R.string.preview_button_title_tap_to_share))));
    }
}
