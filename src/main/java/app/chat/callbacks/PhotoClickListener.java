/*
 * Handles a click by one of two actions chosen by mode. Mode 0 opens a chat image full screen in
 * Theme2ShowPhotoActivity, passing the image URL and "chat" as its origin. Any other mode passes a
 * tapped showcase item's action type, action value, title and the item itself to
 * ShippingAction.handleAction.
 */
package app.chat.callbacks;

import android.content.Intent;
import android.view.View;

import com.belrito.base.activity.Theme2ShowPhotoActivity;
import com.belrito.base.activity.chat.ChatScreen;
import com.belrito.base.model.ChatItemModel;
import com.belrito.base.model.ShowcaseItem;
import com.belrito.base.util.ShippingAction;

import java.util.Objects;

public final class PhotoClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object payload;

    public PhotoClickListener(Object target, Object payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ChatScreen.ChatScreenHolder holder = (ChatScreen.ChatScreenHolder) this.target;
                ChatItemModel item = (ChatItemModel) this.payload;
                Objects.requireNonNull(holder);
                Intent intent = new Intent(holder.context, (Class<?>) Theme2ShowPhotoActivity.class);
                // The keys photoUrl and from must match what Theme2ShowPhotoActivity reads; a null
                // imageUrl is passed unchanged.
                intent.putExtra("photoUrl", item.imageUrl);
                intent.putExtra("from", "chat");
                holder.chatScreen.startActivity(intent);
                // Calling this right after startActivity with 0, 0 turns off the transition
                // animation, so the photo screen appears at once.
                holder.chatScreen.overridePendingTransition(0, 0);
                break;
            default:
                ShippingAction shippingAction = (ShippingAction) this.target;
                ShowcaseItem showcaseItem = (ShowcaseItem) this.payload;
                Objects.requireNonNull(shippingAction);
                // The listener only forwards the item's fields; how each action type is handled is
                // up to ShippingAction.
                shippingAction.handleAction(showcaseItem.getActionType(), showcaseItem.getActionValue(), showcaseItem.getTitle(), showcaseItem);
                break;
        }
    }
}
