/*
 * Click handler that opens the item's x() link and logs the contact action. When the Facebook app
 * is installed, enabled and able to resolve its web-view URI, the link is routed through that app
 * instead.
 */
package com.belrito.base.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import androidx.annotation.Nullable;

import com.belrito.base.util.Analytics;
import com.belrito.base.util.CommonFunctions;

public final class WebLinkClickListener implements View.OnClickListener {
    public final IndexedItem item;
    public final Runnable callback;
    public final Context context;

    public WebLinkClickListener(IndexedItem item, @Nullable Runnable callback, Context context) {
        this.item = item;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        if (TextUtils.isEmpty(item.x())) {
            return;
        }
        if (callback != null) {
            callback.run();
        }

        // Text that Patterns.WEB_URL rejects becomes an empty url, which is still logged but never
        // launched.
        String url = Patterns.WEB_URL.matcher(item.x()).matches()
                ? item.x()
                : "";
        Uri uri = Uri.parse(url);
        try {
            // getApplicationInfo throws NameNotFoundException when the package is absent, and the
            // catch below then keeps the plain link.
            boolean facebookAppInstalled = context.getPackageManager().getApplicationInfo("com.facebook.katana", 0).enabled;
            if (facebookAppInstalled &&
                    !TextUtils.isEmpty(url) &&
                    new Intent(Intent.ACTION_VIEW, Uri.parse("fb://facewebmodal/f?href=" + url)).resolveActivity(context.getPackageManager()) != null) {
                uri = Uri.parse("fb://facewebmodal/f?href=" + url);
            }
        } catch (Exception e) {
            // Facebook app not available: keep the plain link
        }

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            Analytics.getInstance().logContactAction(item.a(), item.h(), url);
            // A launch needs a non-empty url and CommonFunctions.isValidUrl passing on the raw
            // text. Any exception from startActivity, such as there being no app to handle the
            // link, is swallowed.
            if (!TextUtils.isEmpty(url) && CommonFunctions.isValidUrl(item.x())) {
                context.startActivity(intent);
            }
        } catch (Exception e) {}
    }
}
