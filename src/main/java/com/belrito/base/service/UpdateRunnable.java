package com.belrito.base.service;

/**
 * Runs on the main thread once a save of the preload has reported: the preload finishes when no
 * other load is still pending.
 */
public final class UpdateRunnable implements Runnable {
    private final ProductService productService;
    private final boolean success;

    public UpdateRunnable(ProductService productService, boolean success) {
        this.productService = productService;
        this.success = success;
    }

    @Override
    public void run() {
        // Whether the loads still pending allow finishing is decided inside finishLoading, not
        // here.
        productService.finishLoading();
    }
}
