/*
 * Exposes an ImageOrGifResource as a resource, handing size and recycling to whichever inner
 * resource is present.
 */
package image.resource;

import android.graphics.Bitmap;

import engine.Resource;
import gif.GifDrawable;

public class ImageOrGifWrapper implements Resource<ImageOrGifResource> {
    public final ImageOrGifResource holder;

    public ImageOrGifWrapper(ImageOrGifResource holder2) {
        this.holder = holder2;
    }

    @Override
    public int getSize() {
        Resource<Bitmap> bitmapResource = this.holder.bitmapResource;
        // Relies on the holder rule that one side is non-null: when there is no bitmap, the gif
        // resource supplies the size.
        return bitmapResource != null ? bitmapResource.getSize() : this.holder.gifResource.getSize();
    }

    @Override
    public ImageOrGifResource get() {
        return this.holder;
    }

    @Override
    public void recycle() {
        // Each side is checked separately, so recycling works for either form.
        Resource<Bitmap> bitmapResource = this.holder.bitmapResource;
        if (bitmapResource != null) {
            bitmapResource.recycle();
        }
        Resource<GifDrawable> gifResource = this.holder.gifResource;
        if (gifResource != null) {
            gifResource.recycle();
        }
    }
}
