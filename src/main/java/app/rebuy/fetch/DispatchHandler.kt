/*
 * Adapts one object to several callback interfaces. It holds an untyped target and an integer
 * mode, and each method casts target to the type it needs, so a target of the wrong type makes
 * that method throw. As a ResultCallback it sends an order lookup result to the fragment's UI
 * thread. As an event it passes either a playback state or a player-released event to a listener.
 * As a selection definition it appends Blog or productRecommendations GraphQL text to the query
 * builder, and as a critical task it resets the uploader's health store.
 */
package app.rebuy.fetch

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.belrito.base.activity.MainActionRunnable
import com.belrito.base.fragment.CommonOrderFragment
import com.belrito.base.service.BlogFieldsDefinition
import com.belrito.base.service.ProductFieldsDefinition
import com.belrito.base.service.ResultCallback
import listeners.DialogOkListener
import events.EventQueue
import graphql.GraphId
import graphql.QueryStrings
import app.chat.callbacks.ImageOrderTask
import playback.PlaybackSnapshot
import com.shopify.buy3.Storefront as Schema
import sync.Guard
import app.fragment.callbacks.WarningDialogRunnable

/**
 * Callback holder shared by several interfaces; [target] is cast to what each
 * method needs and [mode] picks the listener call in [invoke].
 */
class DispatchHandler(val target: Any?, val mode: Int) : Guard.CriticalTask,
    EventQueue.Event,
    ResultCallback,
    Schema.NodeSelectionDefinition, Schema.RootSelectionDefinition {



    /**
     * There are three outcomes. Success with data shows the orders, or the empty-order action when
     * there are none. Failure with a non-empty data array shows a warning built from that array.
     * Anything else, such as success with null data or failure with an empty array, shows the OK
     * dialog.
     */
    override fun onResult(result: Boolean, data: Array<Any?>?) {
        val fragment = target as CommonOrderFragment
        if (result && data != null) {
            // On success, data[0] is expected to be an OrderSource, so a successful call must put
            // at least one element in data.
            val orderingDetails = data[0] as Schema.OrderSource
            if(orderingDetails.orders.size != 0) {
                // Each branch does nothing while the fragment has no activity, so a detached
                // fragment shows nothing.
                if (fragment.activity != null) {
                    fragment.activity?.runOnUiThread(ImageOrderTask(fragment, orderingDetails, 1))
                }
            } else {
                if (fragment.activity != null) {
                    fragment.activity?.runOnUiThread(MainActionRunnable(fragment, 1))
                }
            }
        }else if (data != null && data.isNotEmpty()) {
            if (fragment.activity != null) {
                fragment.activity?.runOnUiThread(
                    WarningDialogRunnable(
                        fragment,
                        data,
                        0
                    )
                )
            }
        } else {
            if (fragment.activity != null) {
                fragment.activity?.runOnUiThread(
                    DialogOkListener(
                        fragment,
                        2
                    )
                )
            }
        }

    }

    /**
     * Mode 1 reports the state held by a PlaybackSnapshot target; every other mode treats target
     * as an EventTime and reports that the player was released.
     */
    override fun invoke(listener: Any?) {
        when (mode) {
            1 -> {
                val playbackInfo = target as PlaybackSnapshot
                (listener as Player.Listener).onPlaybackStateChanged(playbackInfo.playbackState)
            }
            else -> {
                val eventTime = target as AnalyticsListener.EventTime
                (listener as AnalyticsListener).onPlayerReleased(eventTime)
            }
        }
    }

    /**
     * Writes an inline Blog fragment into the node's builder: startFragment opens it, the blog
     * fields go into the same builder, and the trailing brace closes it.
     */
    override fun defineNode(node: Schema.NodeSelection) {
        val details = (target as String)
        val blogDefinition = BlogFieldsDefinition(details)
        node.startFragment("Blog")
        blogDefinition.defineBlog(Schema.BlogSelection(node.builder))
        node.builder.append('}')
    }


    override fun defineRoot(root: Schema.RootSelection) {
        val shopifyProductId = (target as GraphId)
        val recommendationsQuery = ProductFieldsDefinition()
        root.startField("productRecommendations")
        val recommendationsQueryArguments = root.ArgumentList(root.builder)
        if (shopifyProductId != null) {
            recommendationsQueryArguments.addArgument("productId")
            QueryStrings.appendQuoted(root.builder, shopifyProductId.value)
        }
        // isFirst stays true when no argument was added, so the closing parenthesis is written
        // only after an argument list was opened.
        if (!recommendationsQueryArguments.isFirst) recommendationsQueryArguments.builder.append(')')

        // These braces wrap the product fields as the selection set of productRecommendations.
        root.builder.append('{')
        recommendationsQuery.defineProduct(Schema.ProductSelection(root.builder))
        root.builder.append('}')
    }

    /**
     * The reset is the whole effect; the task result is always null.
     */
    override fun execute(): Any?  {
        (target as UploadRunner).healthStore.reset()
        return null
    }

}
