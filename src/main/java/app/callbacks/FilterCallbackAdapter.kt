/*
 * Keeps an untyped owner and payload, and each override casts them to its own types. A boolean
 * result is posted to a detail activity's UI thread. Applied filters are logged and relayed to a
 * wrapped FilterCallback before the item count label is refreshed. Event invocations report that
 * the audio decoder was enabled.
 */
package app.callbacks

import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.belrito.base.activity.CommonSearchFilterActivity
import com.belrito.base.activity.DetailTabDescriptionActivity
import com.belrito.base.activity.DetailTabProductRunnable
import com.belrito.base.util.Analytics
import com.belrito.base.util.BooleanCallback
import com.belrito.base.util.FilterCallback
import app.events.ListenerGroup
import com.google.android.exoplayer2.decoder.DecoderCounters
import app.res.StringRes

class FilterCallbackAdapter(
    val owner: Any,
    val payload: Any
) : ListenerGroup.Event, FilterCallback, BooleanCallback {

    override fun onResult(success: Boolean) {
        with(owner as DetailTabDescriptionActivity) {
            runOnUiThread(DetailTabProductRunnable(this, success, payload as String))
        }
    }

    override fun onFiltersApplied(
        results: List<Any?>?,
        query: String?,
        count: Int?,
        flag: Boolean?,
        filters: List<Any?>?,
        total: Int
    ) {
        with(owner as CommonSearchFilterActivity) {
            // Logs the results size, or 0 when results is null, under the activity's own
            // searchQuery rather than the query argument. That same size replaces the count
            // argument when the call is forwarded.
            Analytics.getInstance().logResultCount(searchQuery, results?.size ?: 0)
            (payload as FilterCallback).let {
                it.onFiltersApplied(
                        results,
                        query,
                        results?.size ?: 0,
                        flag,
                        filters,
                        total
                    )
            }
            // The label uses total, not the size of results; a total of 42 shows 42 followed by
            // the localized items text.
            itemCountText.setText("$total ${getString(StringRes.search_filter_text_items)}")
        }


    }

    /**
     * payload must be DecoderCounters: the audio decoder was enabled (ExoPlayer 2.19 has no
     * separate per-track-type call).
     */
    override fun invoke(listener: Any?) {
        (owner as AnalyticsListener.EventTime).let {
            (listener as AnalyticsListener).let { analyticsListener ->
                analyticsListener.onAudioEnabled(owner, payload as DecoderCounters)
            }
        }
    }

}
