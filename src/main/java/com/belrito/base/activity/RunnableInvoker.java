package com.belrito.base.activity;

/** RunnableRelay under the name ActionClickListener uses. */
public final class RunnableInvoker extends RunnableRelay {
    /**
     * Adds nothing to RunnableRelay. A null action makes run do nothing.
     */
    public RunnableInvoker(Runnable action, int kind) {
        super(action, kind);
    }
}
