// Stand-in: renamed Glide 3 Encoder, joined to com.bumptech.glide.load.Encoder.
package load;

public interface Encoder<T> extends com.bumptech.glide.load.Encoder<T> {
}
