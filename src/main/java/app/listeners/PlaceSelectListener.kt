/*
 * Applies a tapped autocomplete suggestion to the shipping form and fetches its address
 * components. It fills the address field with the primary text, closes the dropdown and clears
 * city and zip. It then requests the place under the shared session token. PlaceResultHandler
 * handles success and DefaultFailureListener handles failure.
 */
package app.listeners

import android.view.View
import callbacks.DefaultFailureListener
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.belrito.BelritoApplication
import com.belrito.base.activity.PlaceResultHandler
import com.belrito.base.model.PlaceData
import com.belrito.base.util.CommonFunctions
import java.util.Objects

class PlaceSelectListener(
    val adapter: PlaceArrayAdapter,
    val places: ArrayList<PlaceData>,
    val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val listener = adapter.placeItemClickListener
        val place = places.get(position)
        val fragment = listener.fragment
        val client = listener.placesClient
        CommonFunctions.hideKeyboard(fragment.getActivity())
        fragment.addressAutoComplete.setText(place.primaryText)
        fragment.addressAutoComplete.dismissDropDown()
        // Clearing these fields before the fetch means a failed request leaves them empty rather
        // than holding values from an earlier place.
        fragment.cityInput.setText("")
        fragment.zipCodeInput.setText("")
        // Specify the fields to return.
        val placeFields = listOf(Place.Field.ADDRESS_COMPONENTS)
        // Define a Place ID.
        val placeId = Objects.requireNonNull(place.placeId)
        // Construct a FetchPlaceRequest.
        val request =
            FetchPlaceRequest.builder(placeId, placeFields).setSessionToken(BelritoApplication.instance.sessionToken)
                .build()

        // The same session token as the autocomplete queries is passed here. requireNonNull above
        // throws if the suggestion has no place ID, so no request is sent.
        client.fetchPlace(request).addOnSuccessListener(PlaceResultHandler(fragment))
            .addOnFailureListener(DefaultFailureListener.INSTANCE)
    }
}
