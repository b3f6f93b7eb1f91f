package retry;

import com.belrito.base.service.ProductService;

/** The retry handed to the preload's error handler: runs the preload again. */
public final class RetryCallback implements Runnable {
    private final ProductService productService;

    public RetryCallback(ProductService productService) {
        this.productService = productService;
    }

    @Override
    public void run() {
        productService.execute();
    }
}
