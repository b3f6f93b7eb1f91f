// Stand-in: renamed ExoPlayer ExtractorsFactory (createExtractorsFor = createExtractors(Uri, Map)), joined to
// com.google.android.exoplayer2.extractor.ExtractorsFactory.
package extraction;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public interface ExtractorSource extends ExtractorsFactory {
    Extractor[] createExtractorsFor(Uri uri, Map map);

    @Override
    default Extractor[] createExtractors() {
        // The no-argument call goes to createExtractorsFor with Uri.EMPTY and no headers, the
        // reverse of ExoPlayer's default, which sends the Uri form to createExtractors().
        return createExtractorsFor(Uri.EMPTY, Collections.emptyMap());
    }

    @Override
    default Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        return createExtractorsFor(uri, responseHeaders);
    }
}
