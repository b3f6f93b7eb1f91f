// Stand-in for a renamed ExoPlayer extractor with a no-argument constructor (extractors.BasicExtractor; the renaming
// does not tell which one: an assumption, FLV, the no-argument one of DefaultExtractorsFactory's order not yet
// named elsewhere in the tree). Hands every call on to the served FlvExtractor.
package extractors;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;

import java.io.IOException;

public final class BasicExtractor implements Extractor {
    private final Extractor extractor = new FlvExtractor();

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        return extractor.sniff(input);
    }

    @Override
    public void init(ExtractorOutput output) {
        extractor.init(output);
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        return extractor.read(input, seekPosition);
    }

    @Override
    public void seek(long position, long timeUs) {
        extractor.seek(position, timeUs);
    }

    @Override
    public void release() {
        extractor.release();
    }
}
