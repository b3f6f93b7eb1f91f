package com.belrito.base.util;

/** Told whether a state change (such as a save) succeeded. */
public interface StateChangeCallback {
    /**
     * success is false when the change did not go through; no reason is passed along.
     */
    void onStateChanged(boolean success);
}
