/*
 * Decodes an image source into either a bitmap or an animated gif resource by sniffing its header
 * bytes first. decode borrows a scratch byte array from the shared pool while decodeBitmapOrGif
 * runs and hands it back in finally. decodeBitmapOrGif uses the gif decoder for gif data and
 * otherwise, or when that yields nothing, falls back to the bitmap decoder.
 */
package image.resource;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.ImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;

import bitmap.BitmapResource;
import cache.BitmapPool;
import engine.Resource;
import gif.GifDrawable;
import load.ResourceDecoder;
import model.ImageVideoWrapper;
import pool.ByteArrayPool;

public class ImageResourceDecoder implements ResourceDecoder<ImageVideoWrapper, ImageOrGifResource> {
    public static final BitmapSentinel BITMAP_SENTINEL = new BitmapSentinel();
    public static final GifSentinel GIF_SENTINEL = new GifSentinel();
    /**
     * Bitmap pool given to BitmapResource when a single-frame gif is turned into a bitmap.
     */
    public final BitmapPool byteArrayPool;
    public final ResourceDecoder<ImageVideoWrapper, Bitmap> bitmapDecoder;
    public final ResourceDecoder<InputStream, GifDrawable> gifDecoder;
    public String id;

    public static class BitmapSentinel {
    }

    public static class GifSentinel {
    }

    public ImageResourceDecoder(ResourceDecoder<ImageVideoWrapper, Bitmap> bitmapDecoder2, ResourceDecoder<InputStream, GifDrawable> gifDecoder2, BitmapPool byteArrayPool2) {
        this.bitmapDecoder = bitmapDecoder2;
        this.gifDecoder = gifDecoder2;
        this.byteArrayPool = byteArrayPool2;
    }

    @Override // load.ResourceDecoder
    public Resource<ImageOrGifResource> decode(ImageVideoWrapper source, int width, int height) throws IOException {
        ByteArrayPool pool = ByteArrayPool.INSTANCE;
        // The buffer is released in finally, so it returns to the pool even when decoding throws
        // or returns null.
        byte[] tempBytes = pool.getBytes();
        try {
            ImageOrGifResource result = this.decodeBitmapOrGif(source, width, height, tempBytes);
            if (result != null) {
                return new ImageOrGifWrapper(result);
            }
            return null;
        } finally {
            pool.releaseBytes(tempBytes);
        }
    }

    public final ImageOrGifResource decodeBitmapOrGif(ImageVideoWrapper source, int width, int height, byte[] tempBytes) throws IOException {
        ImageOrGifResource result = null;
        InputStream is = source.stream;
        // Without a stream, the source goes straight to the bitmap decoder and no gif check is
        // made.
        if (is != null) {
            RecyclableBufferedInputStream bis = new RecyclableBufferedInputStream(is, tempBytes);
            // Marking before the header parser reads lets reset rewind, so the chosen decoder sees
            // the stream from its first byte; the mark holds for up to 2048 bytes read.
            bis.mark(2048);
            ImageHeaderParser.ImageType imageType = new ImageHeaderParser(bis).getType();
            bis.reset();
            if (imageType == ImageHeaderParser.ImageType.GIF) {
                // If the gif decoder returns null, result stays null and the bitmap decoder below
                // gets a try with the rewound stream.
                Resource<GifDrawable> decodedGifResource = this.gifDecoder.decode(bis, width, height);
                if (decodedGifResource != null) {
                    GifDrawable gifDrawable = decodedGifResource.get();
                    // A single-frame gif is handled as a plain bitmap
                    if (gifDrawable.decoder.header.frameCount > 1) {
                        result = new ImageOrGifResource(null, decodedGifResource);
                    } else {
                        BitmapResource bitmapResource = new BitmapResource(gifDrawable.state.firstFrame, this.byteArrayPool);
                        result = new ImageOrGifResource(bitmapResource, null);
                    }
                }
            }
            if (result != null) {
                return result;
            }
            // The buffered stream is passed on rather than the original because the header bytes
            // already read sit in its buffer; the file descriptor is kept.
            Resource<Bitmap> bitmapResource2 = this.bitmapDecoder.decode(new ImageVideoWrapper(bis, source.fileDescriptor), width, height);
            if (bitmapResource2 != null) {
                return new ImageOrGifResource(bitmapResource2, null);
            }
            return null;
        }
        Resource<Bitmap> bitmapResource3 = this.bitmapDecoder.decode(source, width, height);
        if (bitmapResource3 != null) {
            result = new ImageOrGifResource(bitmapResource3, null);
        }
        return result;
    }

    @Override // load.ResourceDecoder
    public String getId() {
        if (this.id == null) {
            // The gif decoder's id comes first: decoder ids "G" and "B" give "GB".
            this.id = this.gifDecoder.getId() + this.bitmapDecoder.getId();
        }
        return this.id;
    }
}
