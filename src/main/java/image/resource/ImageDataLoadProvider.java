/*
 * Assembles the decoders and encoders for images that may be still bitmaps or animated gifs,
 * reusing parts of a bitmap provider and a gif provider. One ImageResourceDecoder acts as the
 * source decoder and, wrapped twice, as the cache decoder, so source data and cached files go
 * through the same type sniffing.
 */
package image.resource;

import android.graphics.Bitmap;

import java.io.File;
import java.io.InputStream;

import bitmap.BitmapLoadProvider;
import cache.BitmapPool;
import file.FileToStreamDecoder;
import gif.GifDrawable;
import gif.GifLoadProvider;
import load.Encoder;
import load.ResourceDecoder;
import load.ResourceEncoder;
import model.ImageVideoWrapper;
import provider.DataLoadProvider;

public class ImageDataLoadProvider implements DataLoadProvider<ImageVideoWrapper, ImageOrGifResource> {
    public final ResourceDecoder<File, ImageOrGifResource> fileDecoder;
    public final ResourceDecoder<ImageVideoWrapper, ImageOrGifResource> streamDecoder;
    public final ResourceEncoder<ImageOrGifResource> encoder;
    public final Encoder<ImageVideoWrapper> sourceProvider;

    public ImageDataLoadProvider(DataLoadProvider<ImageVideoWrapper, Bitmap> bitmapProvider, DataLoadProvider<InputStream, GifDrawable> gifProvider, BitmapPool pool) {
        // The casts require the bitmap provider to be a BitmapLoadProvider and the gif provider a
        // GifLoadProvider; anything else throws ClassCastException here.
        ImageResourceDecoder resourceDecoder = new ImageResourceDecoder(((BitmapLoadProvider) bitmapProvider).decoder, ((GifLoadProvider) gifProvider).decoder, pool);
        // The cache path goes through StreamImageDecoder, which wraps a stream with no file
        // descriptor before the shared decoder sees it.
        this.fileDecoder = new FileToStreamDecoder<>(new StreamImageDecoder(resourceDecoder));
        this.streamDecoder = resourceDecoder;
        this.encoder = new ImageResourceEncoder(((BitmapLoadProvider) bitmapProvider).encoder, ((GifLoadProvider) gifProvider).encoder);
        this.sourceProvider = ((BitmapLoadProvider) bitmapProvider).sourceEncoder;
    }

    @Override // provider.DataLoadProvider
    public Encoder<ImageVideoWrapper> getSourceEncoder() {
        return this.sourceProvider;
    }

    @Override // provider.DataLoadProvider
    public ResourceEncoder<ImageOrGifResource> getEncoder() {
        return this.encoder;
    }

    @Override // provider.DataLoadProvider
    public ResourceDecoder<ImageVideoWrapper, ImageOrGifResource> getSourceDecoder() {
        return this.streamDecoder;
    }

    @Override // provider.DataLoadProvider
    public ResourceDecoder<File, ImageOrGifResource> getCacheDecoder() {
        return this.fileDecoder;
    }
}
