// Stand-in for the Places SDK's entry point under its own name (com.google.android.libraries.places.api.Places). The
// served jar's class makes a client of Google's Places service, which can't be reached here; this one comes before it
// on the classpath and makes the stand-in service's client (places.PlacesStandIn) over the data file
// stubs/places/places.json.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;

import places.PlacesStandIn;

public final class Places {
    private Places() {
    }

    /**
     * This needs no earlier Places.initialize, unlike the real createClient, which throws without
     * it.
     */
    public static PlacesClient createClient(Context context) {
        try (InputStream in = Places.class.getResourceAsStream("/places/places.json")) {
            return new PlacesStandIn(new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8))).client();
        } catch (IOException | JSONException | NullPointerException e) {
            return new PlacesStandIn(new JSONArray()).client();
        }
    }
}
