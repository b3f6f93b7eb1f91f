package com.belrito.base.util;

import android.os.Bundle;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Collects a screen's or fragment's arguments and builds the Bundle handed to it. Callers fill the
 * map under two names, params and values: both are the same map.
 */
public class ParamsBuilder {
    public final HashMap<String, Object> params = new HashMap<>();
    /**
     * The same map under a second name, not a copy: writing through either is seen by both.
     */
    public final HashMap<String, Object> values = params;

    public Bundle build() {
        Bundle bundle = new Bundle();
        for (java.util.Map.Entry<String, Object> entry : params.entrySet()) {
            Object value = entry.getValue();
            // A null value is stored as a null String, so the key is present in the Bundle without
            // a value.
            if (value == null || value instanceof String) {
                bundle.putString(entry.getKey(), (String) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(entry.getKey(), (Boolean) value);
            } else if (value instanceof Integer) {
                bundle.putInt(entry.getKey(), (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(entry.getKey(), (Long) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(entry.getKey(), (Serializable) value);
            } else {
                // Anything else goes in as its toString text.
                bundle.putString(entry.getKey(), value.toString());
            }
        }
        return bundle;
    }
}
