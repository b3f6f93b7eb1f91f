// Stand-in: obfuscated Glide 3 BitmapPool as a request holds it; wraps the real com.bumptech.glide BitmapPool.
package a0;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class b_2 {
    public final BitmapPool pool;

    public b_2(BitmapPool pool) {
        this.pool = pool;
    }
}
