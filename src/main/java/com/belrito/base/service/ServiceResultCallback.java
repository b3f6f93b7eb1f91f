package com.belrito.base.service;

/** A service's result: whether it succeeded and what it returned (a ResultCallback that implements onResult). */
public interface ServiceResultCallback extends ResultCallback {
    /**
     * Making onResult abstract ends the default ring here, so a lambda can implement this
     * interface.
     */
    @Override
    void onResult(boolean success, Object... results);
}
