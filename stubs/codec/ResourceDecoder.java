// Stand-in: renamed Glide 3 ResourceDecoder, joined to com.bumptech.glide.load.ResourceDecoder.
package codec;

public interface ResourceDecoder<T, Z> extends com.bumptech.glide.load.ResourceDecoder<T, Z> {
}
