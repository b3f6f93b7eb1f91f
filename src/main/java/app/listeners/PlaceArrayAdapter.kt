/*
 * Feeds a place-search dropdown from Places autocomplete and draws each suggestion as a name plus
 * subtitle. The filter blocks a worker thread on the prediction request and copies the results
 * into PlaceData objects. publishResults then replaces the shared predictions list that getCount,
 * getItem and getView read. Tapping a row hands the list and its index to PlaceSelectListener. All
 * lookups share one session token stored on the application instance, which the later place fetch
 * reuses.
 */
package app.listeners

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.LinearLayout
import app.fragment.callbacks.ShippingPlacesHolder
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.belrito.BelritoApplication
import com.belrito.R
import com.belrito.base.activity.UiActionRunnable
import com.belrito.base.model.Constants
import com.belrito.base.model.FontWeight
import com.belrito.base.model.PlaceData
import com.belrito.base.util.CommonFunctions
import com.belrito.base.view.BelritoTextView
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * activity is used only for runOnUiThread, while context drives ArrayAdapter and inflation. The
 * layout must contain place_layout, searchFullText and searchFullText2, or the casts in getView
 * fail.
 */
class PlaceArrayAdapter(
        activity: Activity,
        context: Context,
        val layoutId: Int,
        val mPlacesClient: PlacesClient,
        val placeItemClickListener: ShippingPlacesHolder
) : ArrayAdapter<PlaceData?>(context, layoutId) {
    var activity: Activity = activity

    /**
     * Only publishResults replaces the contents of this field. The list of the same name inside
     * performFiltering is a separate local.
     */
    var predictions: ArrayList<PlaceData> =
        ArrayList<PlaceData>()

    override fun getCount(): Int {
        // An empty list reports 0, the same value size would give.
        return if (predictions.isNotEmpty()) predictions.size else 0
    }

    override fun getItem(position: Int): PlaceData? {
        // Returns null when empty; otherwise an index past the end throws instead of returning
        // null.
        return if (predictions.isEmpty()) null else predictions.get(position)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android runs this off the main thread, which is why it can block on the request. A
             * null constraint returns empty results with null values.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                if (constraint != null) {
                    // Collected in a fresh list, so a failed or timed-out lookup ends with an
                    // empty list.
                    val found = ArrayList<PlaceData>()

                    // Get the current suggestions and return them.
                    var predictions: List<AutocompletePrediction> = emptyList()
                    TextUtils.isEmpty(Constants.DEFAULT_TEXT)
                    // Create a new token for the autocomplete session. Pass this to FindAutocompletePredictionsRequest,
                    // and once again when the user makes a selection (for example when calling fetchPlace()).
                    val application = BelritoApplication.instance
                    // The token is created once and kept on the application, so every query and
                    // the later fetchPlace share one session.
                    if (application.sessionToken == null) {
                        application.sessionToken = AutocompleteSessionToken.newInstance()
                    }

                    val request = FindAutocompletePredictionsRequest.builder()
                            .setSessionToken(BelritoApplication.instance.sessionToken)
                            .setQuery(constraint.toString())
                            .build()

                    val autocompletePredictions: Task<FindAutocompletePredictionsResponse> =
                            mPlacesClient.findAutocompletePredictions(request)

                    // Wait for predictions, set the timeout.
                    try {
                        // Waits up to 120 seconds. Exceptions are only printed, and the task
                        // status is checked afterwards, so a timeout leaves an unfinished task
                        // that is not successful and an empty result.
                        Tasks.await(autocompletePredictions, 120, TimeUnit.SECONDS)
                    } catch (e: ExecutionException) {
                        e.printStackTrace()
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    } catch (e: TimeoutException) {
                        e.printStackTrace()
                    }

                    // A failed task or a null response leaves the local predictions empty, so
                    // found stays empty.
                    if (autocompletePredictions.isSuccessful()) {
                        val findAutocompletePredictionsResponse =
                                autocompletePredictions.getResult()
                        if (findAutocompletePredictionsResponse != null) {
                            predictions = findAutocompletePredictionsResponse.getAutocompletePredictions()
                        }
                    }

                    for (i in 0 until predictions.size) {
                        val prediction: AutocompletePrediction = predictions[i]
                        // toString() drops the StyleSpan, so PlaceData keeps only plain text.
                        // Three predictions give three PlaceData entries and a count of 3.
                        found.add(PlaceData(prediction.getPlaceId(), prediction.getPrimaryText(StyleSpan(1)).toString(), prediction.getSecondaryText(StyleSpan(0)).toString()))
                    }
                    results.values = found
                    results.count = found.size
                }
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                (results?.values as? List<*>)?.let { found ->
                    predictions.clear()
                    predictions.addAll(found.filterIsInstance<PlaceData>())
                }
                // A null constraint gives null values, so the stored list is not cleared, yet a
                // count of 0 still invalidates the data set.
                if (results != null && results.count > 0) {
                    activity.runOnUiThread(UiActionRunnable(this@PlaceArrayAdapter, 1))
                } else {
                    notifyDataSetInvalidated()
                }
            }
        }
    }

    override fun getView(i: Int, view: View?, parent: ViewGroup): View {
        val convertView: View

        val holder: ViewHolder
        // Inflates and looks up the child views only for a new row; a recycled row gets its holder
        // back from the tag.
        if (view == null) {
            holder = ViewHolder()
            convertView = LayoutInflater.from(getContext()).inflate(
                    layoutId,
                    parent,
                    false
            )
            holder.container = convertView.findViewById<View>(R.id.place_layout) as LinearLayout
            holder.nameView =
                    convertView.findViewById<View>(R.id.searchFullText) as BelritoTextView
            androidx.constraintlayout.core.state.n_2.a(
                    FontWeight.MEDIUM,
                    getContext(),
                    holder.nameView,
                    getContext()
            )
            holder.subtitleView =
                    convertView.findViewById<View>(R.id.searchFullText2) as BelritoTextView
            holder.subtitleView!!.setFont(
                    getContext(),
                    CommonFunctions.getFont(
                            getContext(),
                            FontWeight.MEDIUM.toString()
                    )
            )
            convertView.tag = holder
        } else {
            holder = view.tag as ViewHolder
            convertView = view
        }
        // With no predictions, a recycled row keeps its previous text and click listener.
        if (predictions.isNotEmpty()) {
            holder.nameView?.let { it.setText(predictions.get(i).primaryText) }
            holder.subtitleView?.let { it.setText(predictions.get(i).secondaryText) }
            // The listener keeps a reference to the live predictions list rather than a copy. A
            // tap reads whatever entry is at index i when it happens.
            holder.container?.setOnClickListener(PlaceSelectListener(this, predictions, i))
        }
        return convertView
    }

    /**
     * Caches one row's views so that findViewById runs once per inflated row.
     */
    class ViewHolder() {
        var nameView: BelritoTextView? = null
        var subtitleView: BelritoTextView? = null
        var container: LinearLayout? = null
    }
}
