/*
 * Packs one of five actions into a single Runnable: the int picks the branch in run and the target
 * is cast to what that branch expects, so a mismatched pair fails with ClassCastException when
 * run, not when built.
 */
package app.listeners2;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.belrito.base.activity.CommonBasketActivity;
import com.belrito.base.activity.CustomizeProductDetailActivity;
import com.belrito.base.service.ResponseCallback;

import app.listeners2.t_2;

/**
 * Runs one of several small actions on the target, chosen by the type.
 */
public final class DialogDismissListener implements Runnable {
    /**
     * Values 0 to 3 have their own branches; every other value, negative ones included, reaches
     * the response callback.
     */
    public final int type;
    public final Object target;

    public DialogDismissListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public final void run() {
        int kind = this.type;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((t_2.a_2) obj).a();
                return;
            case 1:
                PlayerControlView playerControlView = (PlayerControlView) obj;
                int ignored = PlayerControlView.DEFAULT_SHOW_TIMEOUT_MS;
                playerControlView.hide();
                return;
            case 2:
                CommonBasketActivity.CheckoutProcessor checkoutProcessor = (CommonBasketActivity.CheckoutProcessor) obj;
                // Checkout-closed handling runs on the activity before the basket is refreshed.
                checkoutProcessor.activity.onCheckoutClosed();
                checkoutProcessor.activity.refreshBasket();
                return;
            case 3:
                ((CustomizeProductDetailActivity) obj).onBackPressed();
                return;
            // Reports failure with a null payload.
            default:
                ((ResponseCallback) obj).onResponse(false, null);
                return;
        }
    }
}
