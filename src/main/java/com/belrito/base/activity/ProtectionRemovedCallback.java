package com.belrito.base.activity;

/** The shipping protection line was taken off the cart: the same answer as ProtectionAddedCallback. */
public final class ProtectionRemovedCallback extends ProtectionAddedCallback {
    /**
     * Adds nothing: responses are handled exactly as ProtectionAddedCallback handles them.
     */
    public ProtectionRemovedCallback(CommonBasketActivity activity, int kind) {
        super(activity, kind);
    }
}
