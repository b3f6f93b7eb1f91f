// Stand-in: renamed Glide 3 GifTransformation, handing on to the served
// com.bumptech.glide.load.resource.gif.GifDrawableTransformation, which it extends: that applies the bitmap
// transformation to a gif's first frame and, when that changes it, copies the gif with the new frame; the copy is
// given here as this build's gif.GifDrawable.
package gif;

import android.graphics.Bitmap;

import bitmap.BitmapResource;
import cache.BitmapPool;
import engine.Resource;
import load.Transformation;

import com.bumptech.glide.load.resource.gif.GifDrawableTransformation;

public class GifTransformation extends GifDrawableTransformation implements Transformation<GifDrawable> {
    private final com.bumptech.glide.load.Transformation<Bitmap> frames;

    public GifTransformation(Transformation<Bitmap> wrapped, BitmapPool bitmapPool) {
        this(new com.bumptech.glide.load.Transformation<Bitmap>() {
            @Override
            public com.bumptech.glide.load.engine.Resource<Bitmap> transform(
                    com.bumptech.glide.load.engine.Resource<Bitmap> frame, int width, int height) {
                return wrapped.transform(new BitmapResource(frame.get(), bitmapPool), width, height);
            }

            @Override
            public String getId() {
                return wrapped.getId();
            }
        }, bitmapPool);
    }

    private GifTransformation(com.bumptech.glide.load.Transformation<Bitmap> frames, BitmapPool bitmapPool) {
        super(frames, bitmapPool);
        this.frames = frames;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Resource<GifDrawable> transform(Resource<GifDrawable> resource, int outWidth, int outHeight) {
        com.bumptech.glide.load.engine.Resource<com.bumptech.glide.load.resource.gif.GifDrawable> served =
                super.transform((com.bumptech.glide.load.engine.Resource) resource, outWidth, outHeight);
        if (served == (Object) resource) {
            return resource;
        }
        com.bumptech.glide.load.resource.gif.GifDrawable transformed = served.get();
        GifDrawable copy = new GifDrawable(transformed, transformed.getFirstFrame(), frames);
        return new Resource<GifDrawable>() {
            @Override
            public GifDrawable get() {
                return copy;
            }

            @Override
            public int getSize() {
                return served.getSize();
            }

            @Override
            public void recycle() {
                copy.stop();
                copy.recycle();
            }
        };
    }
}
