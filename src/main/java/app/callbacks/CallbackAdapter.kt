/*
 * Routes several unrelated callback interfaces through one class that holds an untyped owner and
 * payload. Each override casts both to the types its own callback needs and then forwards the
 * call. An instance therefore works only for the callback it was built for, and calling any other
 * of its methods fails with a cast exception. Network responses go to a ResponseCallback, and
 * shipping and boolean results are posted to the UI thread of the owner fragment's activity.
 * Basket quantity changes send analytics before the basket activity is updated, and event
 * invocations pass an audio sink error to a player analytics listener.
 */
package app.callbacks

import com.android.volley.Response
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.belrito.base.activity.CommonBasketActivity
import com.belrito.base.adapter.CommonBasketAdapter
import com.belrito.base.fragment.CommonShippingFragment
import com.belrito.base.fragment.TolstoyFragment
import com.belrito.base.model.Person
import com.belrito.base.service.ApiLogger
import com.belrito.base.service.ResponseCallback
import com.belrito.base.service.ResultCallback
import com.belrito.base.util.AnalyticsTracker
import com.belrito.base.util.BooleanCallback
import app.actions.UiDispatchTask
import app.events.ListenerGroup
import app.fragment.callbacks.AddressSaveRunnable
import app.shop.OrderModels
import org.json.JSONObject

/**
 * The real types of owner and payload differ for each method, so the caller must pair them to
 * match the callback this instance is registered with.
 */
class CallbackAdapter(
    val owner: Any,
    val payload: Any
) : ListenerGroup.Event, ResultCallback, Response.Listener<Any>, BooleanCallback {

    /**
     * The JSONObject cast sits outside the try, so a response that is not JSON throws to the
     * caller and never reaches the failure path; a null response is passed on as null.
     */
    override fun onResponse(response: Any?) {
        with(owner as ResponseCallback) {
            val tag = payload as String
            val json = response as JSONObject?
            try {
                respond(true, json)
            } catch (e: Exception) {
                ApiLogger.log(
                    tag,
                    e,
                    "SearchSpring",
                    "searchSpring",
                    null
                )
                // Runs only after respond(true, ...) has thrown and the error has been logged
                // under the payload tag; an exception thrown here is not caught.
                respond(false)
            }
        }
    }

    /**
     * The results arrive off the UI thread, so the address save runs through runOnUiThread;
     * once the fragment is detached the result is dropped.
     */
    override fun onShippingOptions(success: Boolean, results: Array<out Any?>?) {
        with(owner as CommonShippingFragment) {
            (payload as Person).let { person ->
                activity?.runOnUiThread(
                    AddressSaveRunnable(
                        this, success, person, results
                    )
                )
            }
        }
    }

    /**
     * Called directly rather than through an interface. An unchanged quantity does nothing;
     * otherwise the change is sent to analytics first, and only then does the activity's
     * updateQuantity receive the cart edge id and the new quantity.
     */
    fun updateBasketQuantity(newQuantity: Int) {

        with(owner as CommonBasketAdapter) {

            (payload as OrderModels.CartEdge).let { cartEdge ->

                if (newQuantity != cartEdge.quantity) {
                    // A lower quantity makes three removal calls, each with old minus new as the
                    // count; going from 5 to 2 sends 3, and a drop to 0 reports the whole old
                    // quantity.
                    if (newQuantity < cartEdge.quantity) {
                        AnalyticsTracker.getInstance().sendRemoval(
                            (cartEdge.product as OrderModels.Product).item.id.value,
                            (cartEdge.product as OrderModels.Product).id.value,
                            cartEdge.quantity - newQuantity
                        )
                        AnalyticsTracker.getInstance().sendRemovalExtra(
                            (cartEdge.product as OrderModels.Product).item.id.value,
                            (cartEdge.product as OrderModels.Product).id.value,
                            cartEdge.quantity - newQuantity
                        )
                        AnalyticsTracker.getInstance().sendRemovalThird(
                            (cartEdge.product as OrderModels.Product).item.id.value,
                            (cartEdge.product as OrderModels.Product).id.value,
                            cartEdge.quantity - newQuantity
                        )
                    } else {
                        // A higher quantity makes three add calls with new minus old as the count,
                        // so 2 to 5 sends 3; missing detail values become empty strings and
                        // "basket" is passed as the source.
                        AnalyticsTracker.getInstance().sendAdd(
                            (cartEdge.product as OrderModels.Product).item.id.value,
                            (cartEdge.product as OrderModels.Product).id.value,
                            if (cartEdge.details.first != null) cartEdge.details.first.value else "",
                            if (cartEdge.details.second != null) cartEdge.details.second.value else "",
                            cartEdge.details.second.kind.toString(),
                            newQuantity - cartEdge.quantity,
                            "basket"
                        )
                        AnalyticsTracker.getInstance().sendAddCategory(
                            (cartEdge.product as OrderModels.Product).item.id.value,
                            (cartEdge.product as OrderModels.Product).id.value,
                            if (cartEdge.details.first != null) cartEdge.details.first.value else "",
                            if (cartEdge.details.second != null) cartEdge.details.second.value else "",
                            cartEdge.details.second.kind.toString(),
                            newQuantity - cartEdge.quantity,
                            "basket"
                        )
                        AnalyticsTracker.getInstance().sendAddThird(
                            (cartEdge.product as OrderModels.Product).item.id.value,
                            (cartEdge.product as OrderModels.Product).id.value,
                            if (cartEdge.details.first != null) cartEdge.details.first.value else "",
                            if (cartEdge.details.second != null) cartEdge.details.second.value else "",
                            cartEdge.details.second.kind.toString(),
                            newQuantity - cartEdge.quantity,
                            "basket"
                        )
                    }

                    (context as CommonBasketActivity).updateQuantity(
                        cartEdge.id.value,
                        newQuantity
                    )
                }
            }
        }

    }

    /**
     * Only success posts anything: the fragment, the payload string and the fixed value 3 go to a
     * UiDispatchTask on the activity's UI thread. Failure, or a fragment that has no activity,
     * does nothing.
     */
    override fun onResult(success: Boolean) {
        with(owner as TolstoyFragment) {
            val date = payload as String
            if (success) {
                activity?.runOnUiThread(
                    UiDispatchTask(
                        this,
                        date,
                        3
                    )
                )
            }
        }
    }

    /**
     * The owner serves as the event time and the payload as the exception.
     */
    override fun invoke(listener: Any?) {
        (owner as AnalyticsListener.EventTime).let { eventTime ->
            (listener as AnalyticsListener).onAudioSinkError(
                eventTime,
                payload as Exception
            )
        }
    }
}
