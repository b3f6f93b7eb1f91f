/*
 * Click handler that logs a link click and opens the string from item.x() as a view intent. The
 * intent is routed to the Messenger package when that package is installed and left open to any
 * handler otherwise. Nothing happens when the string is empty or fails CommonFunctions.isUrlValid.
 */
package com.belrito.base.model;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.belrito.BelritoApplication;
import com.belrito.base.util.Analytics;
import com.belrito.base.util.CommonFunctions;

import java.util.Objects;

public final class FacebookMessengerClickListener implements View.OnClickListener {
    public final ContactLink owner;
    public final IndexedItem item;
    public final Context context;

    @Override
    public final void onClick(View view) {
        ContactLink contactLink = this.owner;
        IndexedItem item = this.item;
        Context context = this.context;
        // The owner must be non-null; a null owner throws NullPointerException before any logging
        // or launch.
        Objects.requireNonNull(contactLink);

        if (!TextUtils.isEmpty(item.x())) {
            Analytics.getInstance().logLinkClick(item.a(), item.h(), item.x());
            Uri uri;
            uri = Uri.parse(item.x());
            Intent usedIntent = new Intent(Intent.ACTION_VIEW, uri);

            boolean installed;

            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // that exception is how installed becomes false.
            try {
                PackageManager pm = BelritoApplication.instance.getPackageManager();
                pm.getPackageInfo("com.facebook.orca", PackageManager.GET_ACTIVITIES);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                installed = false;
            }

            // Open the link in Messenger when it is installed
            if (installed) {
                usedIntent.setPackage("com.facebook.orca");
            }

            // If no activity accepts the intent, for example when Messenger is installed but
            // cannot open this URI, the exception is swallowed and the click does nothing.
            try {
                if (CommonFunctions.isUrlValid(item.x())) {
                    context.startActivity(usedIntent);
                }
            } catch (ActivityNotFoundException ex) {
            }
        }
    }

    public FacebookMessengerClickListener(ContactLink owner, IndexedItem item, Context context) {
        this.owner = owner;
        this.item = item;
        this.context = context;
    }
}
