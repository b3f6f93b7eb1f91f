/*
 * Writes a decoded image to an output stream with the bitmap encoder when a bitmap is held and
 * with the gif encoder otherwise, and builds a combined id.
 */
package image.resource;

import android.graphics.Bitmap;

import java.io.OutputStream;

import engine.Resource;
import gif.GifDrawable;
import load.ResourceEncoder;

public class ImageResourceEncoder implements ResourceEncoder<ImageOrGifResource> {
    public final ResourceEncoder<Bitmap> bitmapEncoder;
    public final ResourceEncoder<GifDrawable> gifEncoder;
    public String id;

    public ImageResourceEncoder(ResourceEncoder<Bitmap> bitmapEncoder2, ResourceEncoder<GifDrawable> gifEncoder2) {
        this.bitmapEncoder = bitmapEncoder2;
        this.gifEncoder = gifEncoder2;
    }

    @Override // load.ResourceEncoder
    public boolean encode(Resource<ImageOrGifResource> data, OutputStream os) {
        ImageOrGifResource wrappedResource = data.get();
        Resource<Bitmap> bitmapResource = wrappedResource.bitmapResource;
        if (bitmapResource != null) {
            return this.bitmapEncoder.encode(bitmapResource, os);
        }
        // Reached only when the bitmap side is null, which by the holder rule means the gif side
        // is set.
        return this.gifEncoder.encode(wrappedResource.gifResource, os);
    }

    @Override // load.ResourceEncoder
    public String getId() {
        if (this.id == null) {
            // The bitmap id comes first, the reverse of the decoder: ids "B" and "G" give "BG".
            this.id = this.bitmapEncoder.getId() + this.gifEncoder.getId();
        }
        return this.id;
    }
}
