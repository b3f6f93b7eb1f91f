// Stand-in: renamed Glide 3 BitmapResource, which it extends.
package bitmap;

import android.graphics.Bitmap;

import cache.BitmapPool;
import engine.Resource;

public class BitmapResource extends com.bumptech.glide.load.resource.bitmap.BitmapResource implements Resource<Bitmap> {
    public BitmapResource(Bitmap bitmap, BitmapPool bitmapPool) {
        super(bitmap, bitmapPool);
    }
}
