// Stand-in: renamed Glide 3 ResourceEncoder, joined to com.bumptech.glide.load.ResourceEncoder.
package codec;

public interface ResourceEncoder<T> extends com.bumptech.glide.load.ResourceEncoder<T> {
}
