// Stand-in for an ExoPlayer extractors-factory interface renamed app.listeners2.ExtractorListeners in this build
// (the form taking the uri and headers, as extraction.ExtractorSource has it), which app.util.CallbackAdapter implements.
package app.listeners2

import android.net.Uri
import com.google.android.exoplayer2.extractor.Extractor

class ExtractorListeners private constructor() {
    interface ExtractorsProvider {
        fun createExtractors(uri: Uri, headers: Map<*, *>): Array<Extractor>
    }
}
