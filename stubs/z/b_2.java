// Stand-in: obfuscated Glide 3 DiskCacheStrategy; its constant is the real com.bumptech.glide DiskCacheStrategy.
package z;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class b_2 {
    public static final DiskCacheStrategy ALL = DiskCacheStrategy.ALL;
}
