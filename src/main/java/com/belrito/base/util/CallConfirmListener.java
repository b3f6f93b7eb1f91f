/*
 * Click handler that closes the dialog the builder currently holds, if there is one, then opens
 * the dialer with the number filled in; ACTION_DIAL does not place the call itself.
 */
package com.belrito.base.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** The call button of the call dialog: closes it and opens the dialer on the number. */
public class CallConfirmListener implements View.OnClickListener {
    public final AlertDialogBuilder builder;
    public final Integer itemId;
    public final String phoneNumber;

    public CallConfirmListener(AlertDialogBuilder builder, Integer itemId, String phoneNumber) {
        this.builder = builder;
        this.itemId = itemId;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onClick(View v) {
        if (builder.current() != null) {
            builder.current().dismiss();
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        // A context that is not an Activity has no task to start into, so the intent needs a new
        // task of its own.
        if (!(builder.context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        builder.context.startActivity(intent);
    }
}
