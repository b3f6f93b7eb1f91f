/*
 * Click handler that asks the user to confirm before calling the item's x() phone number. It
 * builds a BelritoAlertDialogBuilder inside an AlertDialogBuilder and shows it, then styles the
 * dialog and wires its buttons. The positive button carries the call title and a
 * CallConfirmListener with the item id and number; the negative button shows the cancel label.
 */
package com.belrito.base.model;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.belrito.BelritoApplication;
import com.belrito.base.util.AlertDialogBuilder;
import com.belrito.base.util.CallConfirmListener;
import com.belrito.base.util.BelritoAlertDialogBuilder;
import com.belrito.base.view.BelritoButton;

import res.ColorRes;
import res.DrawableRes;
import res.StringRes;

public final class PhoneClickListener implements View.OnClickListener {
    public final IndexedItem item;
    public final Runnable callback;
    public final Context context;

    public PhoneClickListener(IndexedItem item, @Nullable Runnable callback, Context context) {
        this.item = item;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        // With no number, no dialog is shown and the callback does not run.
        if (TextUtils.isEmpty(item.x())) {
            return;
        }
        if (callback != null) {
            callback.run();
        }
        int callTitleRes = StringRes.quick_action_button_title_call;
        context.getString(callTitleRes).toUpperCase();
        context.getString(StringRes.application_alert_message_no_internet_content).replace("\u00a3#$", item.x());
        context.getResources().getColor(ColorRes.alert_question);
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(context);
        Integer itemId = item.a();
        // The id and number are read once here and handed to the confirm listener.
        String phoneNumber = item.x();
        // The title and message come from the application's resources, not from the listener's
        // context. String.replace swaps every placeholder token in the message for the number.
        dialogBuilder.dialog = new BelritoAlertDialogBuilder(dialogBuilder.context,
                BelritoApplication.instance.getResources().getString(callTitleRes).toUpperCase(),
                BelritoApplication.instance.getResources().getString(StringRes.quick_action_alert_message_call)
                        .replace("\u00a3#$", phoneNumber), null, null, DrawableRes.call_icon, -1);
        dialogBuilder.dialog.show();
        // Styling and button setup come after show(), and all of it acts on the same dialog
        // instance.
        AlertDialogBuilder.applyDialogStyle(dialogBuilder.dialog, dialogBuilder.context);
        dialogBuilder.dialog.getPositiveButton().setText(BelritoApplication.instance.getResources().getString(callTitleRes).toUpperCase());
        AlertDialogBuilder.applyPositiveButtonStyle(dialogBuilder.context, dialogBuilder.dialog.getPositiveButton());
        // Both buttons are made visible explicitly before their listeners are set.
        dialogBuilder.dialog.getPositiveButton().setVisibility(View.VISIBLE);
        dialogBuilder.dialog.getPositiveButton().setOnClickListener(new CallConfirmListener(dialogBuilder, itemId, phoneNumber));
        dialogBuilder.dialog.getNegativeButton().setVisibility(View.VISIBLE);
        BelritoButton cancelButton = dialogBuilder.dialog.getNegativeButton();
        android.support.v4.media.h_2.c(BelritoApplication.instance.getResources(), StringRes.button_title_cancel, cancelButton);
        AlertDialogBuilder.applyNegativeButtonStyle(dialogBuilder.context, dialogBuilder.dialog.getNegativeButton());
        dialogBuilder.dialog.getNegativeButton().setOnClickListener(new com.google.android.exoplayer2.ui.y_2(dialogBuilder, 4));
    }
}
