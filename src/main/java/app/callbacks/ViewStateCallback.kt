/*
 * Adapts a state-change callback and a player event to one class whose mode decides how owner,
 * items and view are cast. Mode 1 updates a text view through a category activity's UI thread. Any
 * other mode posts a collection load, built from a fragment, its list and its adapter, to the main
 * thread. The event invocation ignores mode and reads items and view as audio format data.
 */
package app.callbacks

import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.belrito.base.activity.CommonCategoryActivity
import com.belrito.base.activity.TextViewUpdateRunnable
import com.belrito.base.adapter.AllCollectionsType2SubAdapter
import com.belrito.base.fragment.AllCollectionType2SubFragment
import com.belrito.base.view.BelritoTextView
import com.belrito.base.util.StateChangeCallback
import app.events.ListenerGroup
import app.fragment.callbacks.CollectionType2SubLoadRunnable

class ViewStateCallback(
    val owner: Any,
    val items: Any,
    val view: Any,
    val mode: Int
) : ListenerGroup.Event, StateChangeCallback {
    /**
     * The success flag is not acted on here; it is passed unchanged to whichever runnable the mode
     * selects.
     */
    override fun onStateChanged(success: Boolean) {
        // Only the value 1 is tested, so 0, 2 or any other number takes the collection branch and
        // needs a fragment, a list and an adapter.
        when(mode){
            1 -> {

                (owner as CommonCategoryActivity).let {
                    (items as String).let { string ->
                        (view as BelritoTextView).let { belritoTextView ->
                            it.runOnUiThread(
                                TextViewUpdateRunnable(
                                    success,
                                    string,
                                    belritoTextView
                                )
                            )
                        }
                    }
                }

            }
            else -> {
                (owner as AllCollectionType2SubFragment).let { fragment ->
                    (items as List<*>).let { list ->
                        (view as AllCollectionsType2SubAdapter).let { adapter ->
                            val handler = Handler(Looper.getMainLooper())
                            // A new main-looper Handler is created on each call. The runnable runs
                            // later on the main thread, so this method returns before the load is
                            // applied.
                            handler.post(
                                CollectionType2SubLoadRunnable(
                                    fragment,
                                    success,
                                    list,
                                    adapter
                                )
                            )
                        }
                    }
                }
            }
        }

    }

    /**
     * items must be a Format and view a DecoderReuseEvaluation here: the audio input format, both
     * listener calls with the same event time (the third, onDecoderInputFormatChanged with
     * TRACK_TYPE_AUDIO 1, is gone from ExoPlayer 2.19.1).
     */
    override fun invoke(listener: Any?) {
        (owner as AnalyticsListener.EventTime).let {
            (listener as AnalyticsListener).let {
                it.onAudioInputFormatChanged(
                    owner,
                    items as Format
                )
                it.onAudioInputFormatChanged(owner, items, view as DecoderReuseEvaluation)
            }
        }
    }
}
