/*
 * Turns a recommendation answer into products the app already stores. Each entry of the data array
 * is looked up by its admin_graphql_api_id, and found items are copied out before the Realm
 * closes. A missing data array or id throws, and the catch reports it as false.
 */
package com.belrito.base.service;

import com.android.volley.Response;
import com.belrito.base.model.Item;
import com.belrito.base.util.RealmQueries;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import io.realm.Realm;
import yb.CallCounter;

/**
 * Rebuy's recommendation answer: the products of its "data" list (by admin_graphql_api_id) that the app holds
 * go to the callback; an answer without that list is reported as a failure.
 */
public final class RebuyResponseListener implements Response.Listener<JSONObject> {
    public final ResponseCallback callback;
    public final CallCounter<String> url;

    public RebuyResponseListener(ResponseCallback callback, CallCounter<String> url) {
        this.callback = callback;
        this.url = url;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            JSONArray data = response.getJSONArray("data");
            ArrayList<Item> products = new ArrayList<>();
            Realm realm = Realm.getDefaultInstance();
            try {
                for (int i = 0; i < data.length(); i++) {
                    Item item = RealmQueries.findProductById(realm, data.getJSONObject(i).getString("admin_graphql_api_id"));
                    if (item != null) {
                        // copyFromRealm detaches the item, so it stays usable after the realm is
                        // closed below.
                        products.add(realm.copyFromRealm(item));
                    }
                }
            } finally {
                // The finally closes this Realm instance even when a lookup throws. The exception
                // still reaches the outer catch.
                realm.close();
            }
            // Entries the app does not hold are skipped, so the list may be shorter than data, or
            // empty, and is still reported as true.
            callback.onResult(true, products);
        } catch (Exception e) {
            ApiLogger.reportError(url.value, e, "Rebuy", "https://rebuyengine.com", null);
            callback.onResult(false);
        }
    }
}
