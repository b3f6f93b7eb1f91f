// Stand-in: obfuscated Glide 3 FileDescriptorBitmapDecoder (a file descriptor's video frame into the pool's bitmaps);
// the real com.bumptech.glide one.
package h0;

import com.bumptech.glide.load.resource.bitmap.FileDescriptorBitmapDecoder;

public class g_2 extends FileDescriptorBitmapDecoder {
    public g_2(p_2 videoDecoder, a0.b_2 bitmapPool, x.a_2 decodeFormat) {
        super(videoDecoder, bitmapPool.pool, decodeFormat.format);
    }
}
