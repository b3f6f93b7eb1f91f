/*
 * Runnable that shows the customize screen's progress dialog and then fetches a product by id. It
 * passes the id and the request time on to ProductFetchCallback.
 */
package com.belrito.base.activity;

import com.belrito.base.service.ProductService;

public final class ProductFetchRunnable implements Runnable {

    public final CustomizeProductDetailActivity.WebAppInterface webApp;
    public final long productId;
    public final long requestTime;

    public ProductFetchRunnable(CustomizeProductDetailActivity.WebAppInterface webApp, long productId, long requestTime) {
        this.webApp = webApp;
        this.productId = productId;
        this.requestTime = requestTime;
    }

    @Override
    public final void run() {
        // The dialog is shown before the request starts, so it covers the whole fetch.
        webApp.activity.progressDialog.show();
        // The id is sent as its decimal string; for example, 42 becomes "42".
        ProductService.fetchProduct(String.valueOf(productId),
                new CustomizeProductDetailActivity.WebAppInterface.ProductFetchCallback(webApp, productId, requestTime));
    }
}
