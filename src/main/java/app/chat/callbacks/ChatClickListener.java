/*
 * Handles a click by one of three actions chosen by mode, with target and payload cast to the
 * types that mode expects. Mode 0 opens a chat item's link in CommonShowcaseUrlActivity. Mode 1
 * closes an alert and runs a follow-up action half a second later. Any other mode records the
 * tapped showcase item and launches the portrait capture screen.
 */
package app.chat.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import app.rebuy.fetch.DelayedRunnable;

import com.belrito.base.activity.CaptureActivityPortrait;
import com.belrito.base.activity.CommonShowcaseUrlActivity;
import com.belrito.base.activity.chat.ChatScreen;
import com.belrito.base.fragment.CommonShowcaseFragment;
import com.belrito.base.model.ChatItemModel;
import com.belrito.base.model.ShowcaseItem;
import com.belrito.base.util.AlertDialogBuilder;

import java.util.Objects;

public final class ChatClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object payload;

    public ChatClickListener(Object target, Object payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ChatScreen.ChatScreenHolder holder = (ChatScreen.ChatScreenHolder) this.target;
                ChatItemModel item = (ChatItemModel) this.payload;
                Objects.requireNonNull(holder);
                String url = item.linkUrl;
                // A chat item without a link URL makes the click do nothing.
                if (url != null) {
                    Intent intent = new Intent(holder.context, (Class<?>) CommonShowcaseUrlActivity.class);
                    intent.putExtra("url", url);
                    holder.chatScreen.startActivity(intent);
                    break;
                } else {
                    return;
                }
            case 1:
                AlertDialogBuilder alertBuilder = (AlertDialogBuilder) this.target;
                Runnable action = (Runnable) this.payload;
                // The dialog is dismissed first and the action is delayed by 500 ms, so the alert
                // is already closing when the action runs; the action is wrapped in
                // DelayedRunnable with mode 3.
                alertBuilder.dialog.alertDialog.dismiss();
                new Handler().postDelayed(new DelayedRunnable(action, 3), 500L);
                break;
            default:
                ViewGroup parent = (ViewGroup) this.target;
                ShowcaseItem showcaseItem = (ShowcaseItem) this.payload;
                Context context = parent.getContext();
                // The capture intent carries no extras, so the tapped item's id reaches the rest
                // of the code only through this static field, set before the launch.
                CommonShowcaseFragment.selectedItemId = showcaseItem.getId();
                Intent captureIntent = new Intent(context, (Class<?>) CaptureActivityPortrait.class);
                CommonShowcaseFragment.captureLauncher.launch(captureIntent);
                break;
        }
    }
}
