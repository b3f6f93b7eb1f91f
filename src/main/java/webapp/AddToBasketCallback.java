package webapp;

import com.belrito.base.activity.BasketNavigationRunnable;
import com.belrito.base.activity.CustomizeProductDetailActivity;
import com.belrito.base.util.CompletionCallback;

import java.util.ArrayList;

/** Told whether the customizer's lines reached the basket: the basket opens, or the error shows. */
public final class AddToBasketCallback implements CompletionCallback {
    public final CustomizeProductDetailActivity.WebAppInterface webApp;
    public final ArrayList lines;

    public AddToBasketCallback(CustomizeProductDetailActivity.WebAppInterface webApp, ArrayList lines) {
        this.webApp = webApp;
        this.lines = lines;
    }

    @Override
    public void onComplete(boolean success) {
        // Success and failure take the same path; onBasketResult uses the flag to open the basket
        // or show the error.
        webApp.activity.onBasketResult(success);
    }
}
