// Stand-in: obfuscated Glide 3 StreamBitmapDecoder (decodes a stream with a downsampler into the pool's bitmaps); the
// real com.bumptech.glide one.
package h0;

import com.bumptech.glide.load.resource.bitmap.StreamBitmapDecoder;
import com.bumptech.glide.load.resource.bitmap.a_2;

public class n_2 extends StreamBitmapDecoder {
    public n_2(a_2 downsampler, a0.b_2 bitmapPool, x.a_2 decodeFormat) {
        super(downsampler.downsampler, bitmapPool.pool, decodeFormat.format);
    }
}
