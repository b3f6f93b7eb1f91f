// Stand-in: renamed Glide 3 BitmapPool, joined to com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool.
package cache;

public interface BitmapPool extends com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool {
}
