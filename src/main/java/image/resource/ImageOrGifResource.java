/*
 * Holds exactly one decoded form of an image: a bitmap resource or a gif resource, never both and
 * never neither.
 */
package image.resource;

import android.graphics.Bitmap;

import engine.Resource;
import gif.GifDrawable;

public class ImageOrGifResource {
    public final Resource<Bitmap> bitmapResource;
    public final Resource<GifDrawable> gifResource;

    public ImageOrGifResource(Resource<Bitmap> bitmapResource2, Resource<GifDrawable> gifResource2) {
        // Passing both or neither throws IllegalArgumentException, so readers can test
        // bitmapResource for null and use gifResource otherwise.
        if (bitmapResource2 != null && gifResource2 != null) {
            throw new IllegalArgumentException("Can only contain either a bitmap resource or a gif resource, not both");
        } else if (bitmapResource2 != null || gifResource2 != null) {
            this.bitmapResource = bitmapResource2;
            this.gifResource = gifResource2;
        } else {
            throw new IllegalArgumentException("Must contain either a bitmap resource or a gif resource");
        }
    }
}
