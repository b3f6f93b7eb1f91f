// Stand-in for the Google Places service (the server behind the Places SDK's PlacesClient, which can't be reached
// here): a PlacesClient that answers autocomplete and place details from the places it is given (the SDK's
// Places.createClient, under its own name in stubs/, gives it the small data file places.json beside this class). The
// SDK's own model classes (served by Maven Central) carry the answers; a query matches a place whose text holds every
// word of it.
package places;

import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves Places calls from the given JSON array through a dynamic proxy: client() routes
 * findAutocompletePredictions to predictions and fetchPlace to fetch, each wrapped in an already
 * finished Task, so callers' listeners run without any network call.
 */
public final class PlacesStandIn {
    private final JSONArray places;

    /** places: [{id, primaryText, secondaryText, components: [{name, shortName, types: [...]}]}]. */
    public PlacesStandIn(JSONArray places) {
        this.places = places;
    }

    /** findAutocompletePredictions and fetchPlace are answered; the service's other calls fail. */
    public PlacesClient client() {
        return (PlacesClient) Proxy.newProxyInstance(PlacesClient.class.getClassLoader(), new Class<?>[]{PlacesClient.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "findAutocompletePredictions":
                            return Tasks.forResult(predictions((FindAutocompletePredictionsRequest) args[0]));
                        case "fetchPlace":
                            FetchPlaceResponse place = fetch((FetchPlaceRequest) args[0]);
                            return place == null ? Tasks.forException(new IllegalArgumentException("No place " + ((FetchPlaceRequest) args[0]).getPlaceId()))
                                    : Tasks.forResult(place);
                        case "toString":
                            return "PlacesStandIn";
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        default:
                            // Void calls do nothing; every other call gets a failed task.
                            if (method.getReturnType() == void.class) return null;
                            return Tasks.forException(new UnsupportedOperationException(method.getName()));
                    }
                });
    }

    public FindAutocompletePredictionsResponse predictions(FindAutocompletePredictionsRequest request) {
        String[] words = request.getQuery() == null ? new String[0] : request.getQuery().toLowerCase(Locale.ROOT).trim().split("\\s+");
        List<AutocompletePrediction> found = new ArrayList<>();
        for (int i = 0; i < places.length(); i++) {
            JSONObject place = places.optJSONObject(i);
            String text = (place.optString("primaryText") + " " + place.optString("secondaryText")).toLowerCase(Locale.ROOT);
            // A null, empty or blank query gives no predictions; matching is by substring, so
            // "main st" matches "Main Street, Springfield".
            boolean all = words.length > 0 && !words[0].isEmpty();
            for (String word : words) all &= text.contains(word);
            if (all) {
                found.add(AutocompletePrediction.builder(place.optString("id")).setPrimaryText(place.optString("primaryText"))
                        .setSecondaryText(place.optString("secondaryText"))
                        .setFullText(place.optString("primaryText") + ", " + place.optString("secondaryText")).build());
            }
        }
        return FindAutocompletePredictionsResponse.newInstance(found);
    }

    public FetchPlaceResponse fetch(FetchPlaceRequest request) {
        for (int i = 0; i < places.length(); i++) {
            JSONObject place = places.optJSONObject(i);
            if (!place.optString("id").equals(request.getPlaceId())) continue;
            List<AddressComponent> components = new ArrayList<>();
            JSONArray given = place.optJSONArray("components");
            for (int j = 0; given != null && j < given.length(); j++) {
                JSONObject component = given.optJSONObject(j);
                List<String> types = new ArrayList<>();
                JSONArray typeArray = component.optJSONArray("types");
                for (int k = 0; typeArray != null && k < typeArray.length(); k++) types.add(typeArray.optString(k));
                components.add(AddressComponent.builder(component.optString("name"), types)
                        .setShortName(component.optString("shortName", component.optString("name"))).build());
            }
            // Only the id and address components are set, whatever fields the request asks for.
            return FetchPlaceResponse.newInstance(Place.builder().setId(place.optString("id"))
                    .setAddressComponents(AddressComponents.newInstance(components)).build());
        }
        return null;
    }
}
