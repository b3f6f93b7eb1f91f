/*
 * Turns a successful search response into a c9.d_2 passed to yf.c_2.b().f. A JSONObject first
 * argument goes into field a; otherwise, with the Shopify filter integration on, the
 * predictiveSearch entry of that argument's b.a goes into field b. A failure, or null or empty
 * arguments, sends nothing.
 */
package com.belrito.base.activity;

import com.belrito.base.model.Integration;

import org.json.JSONObject;

public final class PredictiveSearchRunnable implements Runnable {
    public final boolean success;
    public final Object[] args;

    public PredictiveSearchRunnable(boolean success, Object[] args) {
        this.success = success;
        this.args = args;
    }

    @Override
    public final void run() {
        boolean success = this.success;
        Object[] args = this.args;
        if (success) {
            if (args != null && args.length > 0 && (args[0] instanceof JSONObject)) {
                yf.c_2 eventBus = yf.c_2.b();
                c9.d_2 event = new c9.d_2();
                event.a = (JSONObject) args[0];
                eventBus.f(event);
            } else if (args != null && args.length > 0 && Integration.isShopifyFilterEnabled()) {
                yf.c_2 eventBus = yf.c_2.b();
                c9.d_2 event = new c9.d_2();
                // A first argument that is not a JSONObject is assumed to be a v9.g_2; any other
                // type throws ClassCastException.
                event.b = (v9.o_2.t8_2) ((v9.g_2) args[0]).b.a.get("predictiveSearch");
                eventBus.f(event);
            }
        }
    }
}
