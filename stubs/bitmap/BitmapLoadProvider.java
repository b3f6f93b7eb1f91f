// Stand-in: renamed Glide 3 ImageVideoDataLoadProvider: holds the bitmap decoders and encoders that it is given.
package bitmap;

import android.graphics.Bitmap;

import java.io.File;

import load.Encoder;
import load.ResourceDecoder;
import load.ResourceEncoder;
import model.ImageVideoWrapper;
import provider.DataLoadProvider;

public class BitmapLoadProvider implements DataLoadProvider<ImageVideoWrapper, Bitmap> {
    public final ResourceDecoder<File, Bitmap> cacheDecoder;
    public final ResourceDecoder<ImageVideoWrapper, Bitmap> decoder;
    public final Encoder<ImageVideoWrapper> sourceEncoder;
    public final ResourceEncoder<Bitmap> encoder;

    /**
     * Takes the parts ready-made, whereas Glide derives them from stream and file-descriptor
     * providers.
     */
    public BitmapLoadProvider(ResourceDecoder<File, Bitmap> cacheDecoder, ResourceDecoder<ImageVideoWrapper, Bitmap> decoder,
                              Encoder<ImageVideoWrapper> sourceEncoder, ResourceEncoder<Bitmap> encoder) {
        this.cacheDecoder = cacheDecoder;
        this.decoder = decoder;
        this.sourceEncoder = sourceEncoder;
        this.encoder = encoder;
    }

    @Override
    public ResourceDecoder<File, Bitmap> getCacheDecoder() {
        return cacheDecoder;
    }

    @Override
    public ResourceDecoder<ImageVideoWrapper, Bitmap> getSourceDecoder() {
        return decoder;
    }

    @Override
    public Encoder<ImageVideoWrapper> getSourceEncoder() {
        return sourceEncoder;
    }

    @Override
    public ResourceEncoder<Bitmap> getEncoder() {
        return encoder;
    }
}
