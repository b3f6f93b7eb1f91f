/*
 * Applies a bitmap transformation to a decoded image of either form, using it directly on bitmaps
 * and, on gifs, through a GifTransformation built from it. The input resource comes back unchanged
 * whenever the transformation returns the same resource.
 */
package image.resource;

import android.graphics.Bitmap;

import cache.BitmapPool;
import engine.Resource;
import gif.GifDrawable;
import gif.GifTransformation;
import load.Transformation;

public class ImageResourceTransformer implements Transformation<ImageOrGifResource> {
    public final Transformation<Bitmap> bitmapTransformation;
    public final Transformation<GifDrawable> gifTransformation;

    public ImageResourceTransformer(BitmapPool bp, Transformation<Bitmap> bitmapTransformation2) {
        this.bitmapTransformation = bitmapTransformation2;
        this.gifTransformation = new GifTransformation(bitmapTransformation2, bp);
    }

    @Override // load.Transformation
    public Resource<ImageOrGifResource> transform(Resource<ImageOrGifResource> resource, int outWidth, int outHeight) {
        ImageOrGifResource original = resource.get();
        Resource<Bitmap> bitmapResource = original.bitmapResource;
        Resource<GifDrawable> gifResource = original.gifResource;
        Transformation<Bitmap> bitmapTransform = this.bitmapTransformation;
        if (!(bitmapResource == null || bitmapTransform == null)) {
            Resource<Bitmap> transformedBitmapResource = bitmapTransform.transform(bitmapResource, outWidth, outHeight);
            // A different result is rewrapped; the gif side copied along is null here, because a
            // bitmap was present.
            if (!bitmapResource.equals(transformedBitmapResource)) {
                return new ImageOrGifWrapper(new ImageOrGifResource(transformedBitmapResource, resource.get().gifResource));
            }
            return resource;
        }
        Transformation<GifDrawable> gifTransform = this.gifTransformation;
        // Also reached when a bitmap is present but no bitmap transformation was given; the gif
        // side is then null and the input is returned.
        if (!(gifResource == null || gifTransform == null)) {
            Resource<GifDrawable> transformedGifResource = gifTransform.transform(gifResource, outWidth, outHeight);
            if (!gifResource.equals(transformedGifResource)) {
                return new ImageOrGifWrapper(new ImageOrGifResource(resource.get().bitmapResource, transformedGifResource));
            }
        }
        return resource;
    }

    @Override // load.Transformation
    public String getId() {
        // Only the bitmap transformation's id is used, since the gif transformation is built from
        // it.
        return this.bitmapTransformation.getId();
    }
}
