package com.belrito.base.service;

/** A service's result: whether it succeeded and what it returned. */
public interface ServiceResultCallback {
    void onResult(boolean success, Object... results);
}
