package com.belrito.base.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The shipping protection (Route) configuration: its price tiers, from the integration's setting "priceTiers", a
 * JSON list of {upperBound, price, variantId} in ascending bound order.
 */
public class IntegrationConfig {
    public final List<PriceTier> priceTiers = new ArrayList<>();

    public List<PriceTier> getPriceTiers() {
        return priceTiers;
    }

    /** The tiers of the setting's text, or null when there is none or it can't be read. */
    public static IntegrationConfig parse(String tiers) {
        // A null or empty setting gives null, not an empty config.
        if (tiers == null || tiers.isEmpty()) return null;
        try {
            JSONArray array = new JSONArray(tiers);
            IntegrationConfig config = new IntegrationConfig();
            // Tiers are kept in the setting's order and never sorted, so the ascending order comes
            // from the setting.
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                PriceTier tier = new PriceTier();
                // A missing key or a wrong-typed value throws JSONException. One bad entry
                // therefore discards every tier, and parse returns null rather than a partial
                // list.
                tier.upperBound = item.getDouble("upperBound");
                tier.price = item.getString("price");
                tier.variantId = item.getString("variantId");
                config.priceTiers.add(tier);
            }
            return config;
        } catch (JSONException e) {
            return null;
        }
    }
}
