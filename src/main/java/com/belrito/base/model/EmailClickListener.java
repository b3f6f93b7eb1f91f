/*
 * Click handler that opens a share chooser addressed to the item's x() email address and logs the
 * contact action.
 */
package com.belrito.base.model;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.belrito.base.util.Analytics;

public final class EmailClickListener implements View.OnClickListener {
    public final IndexedItem item;
    public final Runnable callback;
    public final Context context;

    public EmailClickListener(IndexedItem item, @Nullable Runnable callback, Context context) {
        this.item = item;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        // With no address the click does nothing, and the callback does not run.
        if (TextUtils.isEmpty(item.x())) {
            return;
        }
        if (callback != null) {
            callback.run();
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/html");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{item.x()});
        // The action is logged before startActivity, so it is recorded even if the launch fails.
        Analytics.getInstance().logContactAction(item.a(), item.h(), item.x());
        context.startActivity(Intent.createChooser(intent, "Email"));
    }
}
