/*
 * Click handler that runs an optional callback and then checks whether the WhatsApp package is
 * installed. If it is not, the handler shows an alert built from string resources. If it is, the
 * handler strips plus signs and spaces from the string from item.x() and opens the WhatsApp send
 * page with it as the phone parameter. An empty string does nothing, and any exception in the
 * check or the launch is swallowed.
 */
package com.belrito.base.model;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.belrito.BelritoApplication;
import com.belrito.base.util.AlertDialogBuilder;

import java.util.Objects;

import resources.R;

public final class WhatsAppClickListener implements View.OnClickListener {
    public final ContactLink owner;
    public final IndexedItem item;
    public final Runnable callback;
    public final Context context;

    @Override
    public final void onClick(View view) {
        ContactLink contactLink = this.owner;
        IndexedItem item = this.item;
        Runnable callback = this.callback;
        Context context = this.context;
        // A null owner throws NullPointerException here, before the callback runs.
        Objects.requireNonNull(contactLink);

        if (!TextUtils.isEmpty(item.x())) {
            // The callback runs before the install check, so it fires even when the alert is shown
            // instead of a chat.
            if(callback != null) {
                callback.run();
            }
            try {
                Uri uri;
                Intent usedIntent;
                boolean installed;
                PackageManager pm = BelritoApplication.instance.getPackageManager();
                try {
                    pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    installed = true;
                } catch (PackageManager.NameNotFoundException e) {
                    installed = false;
                }
                if (!installed) {
                    // The OK button label is upper-cased in the current default locale before the
                    // alert is shown.
                    new AlertDialogBuilder(context).showAlert(context.getString(R.string.quick_action_alert_message_whatsapp_not_installed_message), context.getString(R.string.button_title_ok).toUpperCase(), null, false);
                } else {
                    // The phone parameter takes digits only, without "+" or spaces
                    String phoneNumber = item.x();
                    if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.contains("+")) {
                        phoneNumber = phoneNumber.replace("+", "");
                    }
                    if(!TextUtils.isEmpty(phoneNumber)) {
                        phoneNumber = phoneNumber.replace(" ", "");
                    }
                    // Example: "+12 34 56" becomes "123456" and is appended as the phone query
                    // value.
                    uri = Uri.parse("https://api.whatsapp.com/send?phone=" + phoneNumber);
                    usedIntent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(usedIntent);
                }
            } catch (Exception e) {

            }

        }
    }

    public WhatsAppClickListener(ContactLink owner, IndexedItem item, Runnable callback, Context context) {
        this.owner = owner;
        this.item = item;
        this.callback = callback;
        this.context = context;
    }
}
