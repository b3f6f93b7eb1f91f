package com.belrito.base.service;

import com.belrito.base.util.ResultCallback;

/** Told when the stored showcases are replaced by an empty list: that load of the preload is done. */
public final class ShowcaseClearedCallback implements ResultCallback {
    private final ProductService productService;
    private final String task;

    public ShowcaseClearedCallback(ProductService productService, String task) {
        this.productService = productService;
        this.task = task;
    }

    /**
     * The task counts as done whether or not the clear succeeded, so a failed clear still ends
     * this load.
     */
    @Override
    public void onResult(boolean success) {
        productService.taskDone(task);
    }
}
