package app.player;

import android.os.Handler;
import android.os.Looper;

import com.belrito.base.service.ProductService;
import com.belrito.base.service.ResponseCallback;

/**
 * Told when the preload's collections are loaded: on the main thread, that load's marker
 * (needCollection) is removed and the preload finishes if nothing else is pending. A failure goes
 * to the preload's error handler.
 */
public final class CollectionsCallback implements ResponseCallback {
    private final ProductService productService;

    public CollectionsCallback(ProductService productService) {
        this.productService = productService;
    }

    @Override
    public void onResponse(boolean success, Object... results) {
        // Both outcomes are handled on the main thread, so the preload's bookkeeping is only
        // touched there.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (success) {
                productService.taskDone("needCollection");
            } else {
                // The first result, if any, becomes the exception's message; no results give
                // "null".
                productService.fail("loadCollections", new Exception(String.valueOf(results.length > 0 ? results[0] : null)));
            }
        });
    }
}
