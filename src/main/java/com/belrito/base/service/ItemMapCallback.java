package com.belrito.base.service;

import com.belrito.base.util.ResultCallback;

import java.util.HashMap;

/** Told when the synced items are stored: passes the result on to the callback. The caller's map is kept with it. */
public final class ItemMapCallback implements ResultCallback {
    /**
     * The map is not read here. It is only carried along with the callback.
     */
    public final HashMap map;
    public final ResultCallback callback;

    public ItemMapCallback(HashMap map, ResultCallback callback) {
        this.map = map;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success) {
        // Only the success flag is passed on.
        callback.onResult(success);
    }
}
