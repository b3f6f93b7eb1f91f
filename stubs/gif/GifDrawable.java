// Stand-in: renamed Glide 3 GifDrawable, which it extends (a copy of a decoded one with a given first frame),
// with the frame count (decoder.header.frameCount) and first frame (state.firstFrame) as fields.
package gif;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

public class GifDrawable extends com.bumptech.glide.load.resource.gif.GifDrawable {
    public final Decoder decoder;
    public final State state;

    public GifDrawable(com.bumptech.glide.load.resource.gif.GifDrawable decoded, Bitmap firstFrame,
                       Transformation<Bitmap> frameTransformation) {
        super(decoded, firstFrame, frameTransformation);
        this.decoder = new Decoder(new Header(decoded.getFrameCount()));
        this.state = new State(firstFrame);
    }

    public static final class Decoder {
        public final Header header;

        public Decoder(Header header) {
            this.header = header;
        }
    }

    public static final class Header {
        public final int frameCount;

        public Header(int frameCount) {
            this.frameCount = frameCount;
        }
    }

    public static final class State {
        public final Bitmap firstFrame;

        public State(Bitmap firstFrame) {
            this.firstFrame = firstFrame;
        }
    }
}
