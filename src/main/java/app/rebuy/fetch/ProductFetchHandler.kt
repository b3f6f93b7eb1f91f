/*
 * Handles the recommendation HTTP exchange through Volley and also serves as a queue event and a
 * critical task over the same two untyped constructor values. A successful JSON response is parsed
 * into product GraphIds, which ProductService fetches before ProductLookupCallback reads them from
 * Realm and passes the products to the ResponseCallback. A network error or a parse failure is
 * logged and reported to the callback as false. The argument order differs by path: the error path
 * expects the URL counter then the callback, and the response path the callback then the counter.
 */
package app.rebuy.fetch

import android.util.Log
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.metadata.Metadata
import com.belrito.base.service.ApiLogger
import com.belrito.base.service.ProductService
import com.belrito.base.service.ResponseCallback
import events.EventQueue
import graphql.GraphId
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import refs.CallCounter
import sync.Guard
import transport.EventTarget

/**
 * Callback holder shared by several interfaces; what [first] and [second]
 * hold depends on the interface method that is called.
 */
class ProductFetchHandler(val first: Any?, val second: Any?) : Guard.CriticalTask,
    Response.Listener<JSONObject>, EventQueue.Event,
    Response.ErrorListener {

    /**
     * Reports whether the uploader's event store has events pending for this target.
     */
    override fun execute(): Any? {
        val uploader = first as UploadRunner
        val target = second as EventTarget
        return uploader.eventStore.hasPendingEvents(target)
    }

    override fun invoke(listener: Any?) {
        val eventTime = first as AnalyticsListener.EventTime
        val metadata = second as Metadata
        (listener as AnalyticsListener).onMetadata(eventTime, metadata)
    }

    override fun onErrorResponse(error: VolleyError?) {
        val url = first as CallCounter<String>
        val onCallBack = second as ResponseCallback
        // The counter's current value is logged as the URL of the failed call.
        ApiLogger.reportError(url.value, error, "Rebuy", "https://rebuyengine.com", null)
        onCallBack.onResult(false)
    }

    override fun onResponse(response: JSONObject?) {
        val onCallBack = first as ResponseCallback
        val url = second as CallCounter<String>
        val jsonObject = response as JSONObject
        try {
            Log.i("jsonobject", jsonObject.toString())
            // Each element of the data array must carry an admin_graphql_api_id string; a missing
            // key or a missing array throws into the catch, so one bad element fails the whole
            // response.
            val testObjectDisplay = jsonObject.getJSONArray("data")
            // The list is wrapped in an ObjectRef so that ProductLookupCallback receives the same
            // list object that fetchProducts is given.
            val productIdList = Ref.ObjectRef<ArrayList<GraphId>>()
            productIdList.element = ArrayList()
            for (i in 0 until testObjectDisplay.length()) {
                val temp = testObjectDisplay.getJSONObject(i)
                    .getString("admin_graphql_api_id")
                productIdList.element.add(GraphId(temp))
            }

            // Load the products for the returned ids, then hand them to the callback
            ProductService.fetchProducts(
                ProductLookupCallback(productIdList, onCallBack),
                productIdList.element
            )


        } catch (e: Exception) {
            ApiLogger.reportError(url.value, e, "Rebuy", "https://rebuyengine.com", null)
            onCallBack.onResult(false)
        }
    }
}
