package com.belrito.checkout;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belrito.base.service.CategoryService;
import com.belrito.base.service.ResponseCallback;

import java.util.function.BooleanSupplier;

/** Waits on the stand-in servers' answers (delivered on the main looper) and fills a cart the way the app does. */
public final class CartSteps {
    private CartSteps() {
    }

    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("no answer from the stand-in servers", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs a cart call and waits for its answer: [success, result]. */
    static Object[] call(java.util.function.Consumer<ResponseCallback> request) {
        Object[][] answer = new Object[1][];
        request.accept(new ResponseCallback() {
            @Override
            public void onResponse(boolean success, Object... results) {
                answer[0] = new Object[]{success, results.length > 0 ? results[0] : null};
            }
        });
        await(() -> answer[0] != null);
        return answer[0];
    }

    /** The product page's add to basket: quantity of a variant into the cart. */
    public static Object[] add(String variantId, int quantity) {
        return call(cb -> CategoryService.addToCart(variantId, quantity, cb));
    }
}
