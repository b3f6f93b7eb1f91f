// Stand-in for ExoPlayer's Id3Decoder under the tree's renamed name metadata.TagDecoder: FrameFilter is the served
// Id3Decoder.FramePredicate (accept is its evaluate), NO_FRAMES hands on to its NO_FRAMES_PREDICATE.
package metadata;

import com.google.android.exoplayer2.metadata.id3.Id3Decoder;

public final class TagDecoder {
    public static final FrameFilter NO_FRAMES = Id3Decoder.NO_FRAMES_PREDICATE::evaluate;

    private TagDecoder() {
    }

    public interface FrameFilter extends Id3Decoder.FramePredicate {
        boolean accept(int majorVersion, int id0, int id1, int id2, int id3);

        @Override
        default boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
            return accept(majorVersion, id0, id1, id2, id3);
        }
    }
}
