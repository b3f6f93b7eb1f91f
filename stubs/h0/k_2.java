// Stand-in: obfuscated Glide 3 ImageVideoBitmapDecoder (an image stream, else a video file descriptor, as a bitmap);
// the real com.bumptech.glide one.
package h0;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.resource.bitmap.ImageVideoBitmapDecoder;

import java.io.InputStream;

public class k_2 extends ImageVideoBitmapDecoder {
    public k_2(ResourceDecoder<InputStream, Bitmap> imageDecoder, ResourceDecoder<ParcelFileDescriptor, Bitmap> videoDecoder) {
        super(imageDecoder, videoDecoder);
    }
}
