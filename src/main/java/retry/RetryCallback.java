package retry;

import com.belrito.base.service.ProductService;

import callbacks.ConfirmListener;

/** The retry handed to the preload's error handler: runs the preload again, also as the retry dialog's answer. */
public final class RetryCallback implements Runnable, ConfirmListener {
    private final ProductService productService;

    public RetryCallback(ProductService productService) {
        this.productService = productService;
    }

    @Override
    public void run() {
        // Every call runs execute again; nothing here stops two runs at once.
        productService.execute();
    }

    /**
     * The answer text is ignored; confirming always reruns.
     */
    @Override
    public void onConfirm(String answer) {
        run();
    }
}
