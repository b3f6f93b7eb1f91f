package com.belrito.base.adapter;

import android.os.Handler;
import android.os.Looper;

import com.belrito.base.service.ResponseCallback;

import app.listeners.CollectionUpdateRunnable;

/**
 * The basket's integration widget row: the products an integration answers (results[0], a list of items) are bound
 * to the row by CollectionUpdateRunnable(0) on the main thread; a failure binds an empty row.
 */
public final class IntegrationBasketAdapter implements ResponseCallback {
    public final CommonBasketAdapter basketAdapter;
    public final CommonBasketAdapter.IntegrationProductHolder holder;

    public IntegrationBasketAdapter(CommonBasketAdapter basketAdapter, CommonBasketAdapter.IntegrationProductHolder holder) {
        this.basketAdapter = basketAdapter;
        this.holder = holder;
    }

    @Override
    public void onResult(boolean success, Object... results) {
        // Posted to the main looper because the update touches views. A call made on the main
        // thread also runs later, not straight away.
        new Handler(Looper.getMainLooper()).post(new CollectionUpdateRunnable(this, success, results, holder, 0));
    }
}
