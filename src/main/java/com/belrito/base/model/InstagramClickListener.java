/*
 * Click handler that logs a link click and launches a view intent for the string from item.x()
 * when CommonFunctions.isUrlValid accepts it. A package lookup for Instagram runs first. If that
 * lookup fails, or any other exception is thrown, the click ends without launching anything.
 */
package com.belrito.base.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.belrito.base.util.Analytics;
import com.belrito.base.util.CommonFunctions;

public final class InstagramClickListener implements View.OnClickListener {
    public final IndexedItem item;
    public final Context context;

    @Override
    public final void onClick(View view) {
        IndexedItem item = this.item;
        Context context = this.context;
        if (!TextUtils.isEmpty(item.x())) {
            Analytics.getInstance().logLinkClick(item.a(), item.h(), item.x());
            Uri uri = Uri.parse(item.x());
            try {
                // Throws when the Instagram app is not installed
                boolean useApp = context.getPackageManager().getApplicationInfo("com.instagram.android", 0).enabled && !TextUtils.isEmpty(uri.toString()) && new Intent(Intent.ACTION_VIEW, Uri.parse(item.x())).resolveActivity(context.getPackageManager()) != null;
                if (useApp) {
                    uri = Uri.parse(item.x());
                }
                Intent usedIntent = new Intent(Intent.ACTION_VIEW, uri);
                // Reached only when the Instagram lookup above did not throw; the intent is
                // started whether or not useApp was true.
                if (!TextUtils.isEmpty(item.x()) && CommonFunctions.isUrlValid(item.x())) {
                    context.startActivity(usedIntent);
                }
            } catch (Exception e) {

            }
        }
    }

    public InstagramClickListener(IndexedItem item, Context context) {
        this.item = item;
        this.context = context;
    }
}
