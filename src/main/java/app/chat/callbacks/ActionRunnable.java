/*
 * Runs one of three actions on an untyped target, chosen by an integer mode. Mode 0 calls
 * sendMessage on the message screen. Mode 1 posts a MessageSentEvent for a product through
 * yf.c_2.b(). Any other mode refreshes a tab bar. The target's runtime type must match the mode,
 * or the cast throws ClassCastException.
 */
package app.chat.callbacks;

import events.MessageSentEvent;

import com.belrito.base.activity.chat.MessageScreenActivity;
import com.belrito.base.model.ProductModel;
import com.belrito.base.util.CommonFunctions;
import com.belrito.theme8.activity.Theme8MainTabbarActivity;

import java.util.Objects;

public final class ActionRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public ActionRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // ApiErrorTask builds this with mode 0 as its "try again" action, so a retry calls
        // sendMessage again; every mode other than 0 and 1 takes the tab bar branch.
        switch (this.mode) {
            case 0:
                MessageScreenActivity activity = (MessageScreenActivity) this.target;
                activity.sendMessage();
                return;
            case 1:
                ProductModel product = (ProductModel) this.target;
                yf.c_2.b().f(new MessageSentEvent(product, false));
                return;
            default:
                Theme8MainTabbarActivity tabbarActivity = (Theme8MainTabbarActivity) this.target;
                Objects.requireNonNull(tabbarActivity);
                CommonFunctions.updateTabbar(tabbarActivity);
                return;
        }
    }
}
