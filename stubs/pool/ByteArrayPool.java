// Stand-in: renamed Glide 3 ByteArrayPool; hands on to com.bumptech.glide.util.ByteArrayPool.
package pool;

/**
 * Forwards each call to Glide's shared ByteArrayPool.
 */
public final class ByteArrayPool {
    public static final ByteArrayPool INSTANCE = new ByteArrayPool();

    public byte[] getBytes() {
        return com.bumptech.glide.util.ByteArrayPool.get().getBytes();
    }

    public boolean releaseBytes(byte[] bytes) {
        return com.bumptech.glide.util.ByteArrayPool.get().releaseBytes(bytes);
    }
}
