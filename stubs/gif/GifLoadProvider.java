// Stand-in: renamed Glide 3 GifDrawableLoadProvider: holds the gif decoders and encoders that it is given.
package gif;

import java.io.File;
import java.io.InputStream;

import load.Encoder;
import load.ResourceDecoder;
import load.ResourceEncoder;
import provider.DataLoadProvider;

public class GifLoadProvider implements DataLoadProvider<InputStream, GifDrawable> {
    public final ResourceDecoder<File, GifDrawable> cacheDecoder;
    public final ResourceDecoder<InputStream, GifDrawable> decoder;
    public final Encoder<InputStream> sourceEncoder;
    public final ResourceEncoder<GifDrawable> encoder;

    /**
     * All four codecs come in ready-made, whereas Glide 3's GifDrawableLoadProvider builds them
     * itself from a Context and a BitmapPool.
     */
    public GifLoadProvider(ResourceDecoder<File, GifDrawable> cacheDecoder, ResourceDecoder<InputStream, GifDrawable> decoder,
                           Encoder<InputStream> sourceEncoder, ResourceEncoder<GifDrawable> encoder) {
        this.cacheDecoder = cacheDecoder;
        this.decoder = decoder;
        this.sourceEncoder = sourceEncoder;
        this.encoder = encoder;
    }

    @Override
    public ResourceDecoder<File, GifDrawable> getCacheDecoder() {
        return cacheDecoder;
    }

    @Override
    public ResourceDecoder<InputStream, GifDrawable> getSourceDecoder() {
        return decoder;
    }

    @Override
    public Encoder<InputStream> getSourceEncoder() {
        return sourceEncoder;
    }

    @Override
    public ResourceEncoder<GifDrawable> getEncoder() {
        return encoder;
    }
}
