package com.belrito.base.service;

import com.belrito.base.util.ResultCallback;

/** Told when the loaded showcases are saved: that load of the preload is done. */
public final class ShowcaseSavedCallback implements ResultCallback {
    private final ProductService productService;
    private final String task;

    public ShowcaseSavedCallback(ProductService productService, String task) {
        this.productService = productService;
        this.task = task;
    }

    /**
     * The task counts as done whether or not the save succeeded, so a failed save still ends this
     * load.
     */
    @Override
    public void onResult(boolean success) {
        productService.taskDone(task);
    }
}
