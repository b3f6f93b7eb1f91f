// Stand-in: renamed Glide 3 GifTransformation: applies a bitmap transformation to a gif's first frame and, when
// that changes it, makes a copy of the gif with the new frame.
package gif;

import android.graphics.Bitmap;

import bitmap.BitmapResource;
import cache.BitmapPool;
import engine.Resource;
import load.Transformation;

public class GifTransformation implements Transformation<GifDrawable> {
    public final Transformation<Bitmap> wrapped;
    public final BitmapPool bitmapPool;

    public GifTransformation(Transformation<Bitmap> wrapped, BitmapPool bitmapPool) {
        this.wrapped = wrapped;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public Resource<GifDrawable> transform(Resource<GifDrawable> resource, int outWidth, int outHeight) {
        GifDrawable drawable = resource.get();
        Bitmap firstFrame = drawable.state.firstFrame;
        Bitmap transformed = wrapped.transform(new BitmapResource(firstFrame, bitmapPool),
                firstFrame.getWidth(), firstFrame.getHeight()).get();
        if (transformed.equals(firstFrame)) {
            return resource;
        }
        GifDrawable copy = new GifDrawable(drawable, transformed, new com.bumptech.glide.load.Transformation<Bitmap>() {
            @Override
            public com.bumptech.glide.load.engine.Resource<Bitmap> transform(
                    com.bumptech.glide.load.engine.Resource<Bitmap> frame, int width, int height) {
                return wrapped.transform(new BitmapResource(frame.get(), bitmapPool), width, height);
            }

            @Override
            public String getId() {
                return wrapped.getId();
            }
        });
        return new Resource<GifDrawable>() {
            @Override
            public GifDrawable get() {
                return copy;
            }

            @Override
            public int getSize() {
                return copy.getData().length + transformed.getByteCount();
            }

            @Override
            public void recycle() {
                copy.stop();
                copy.recycle();
            }
        };
    }

    @Override
    public String getId() {
        return wrapped.getId();
    }
}
