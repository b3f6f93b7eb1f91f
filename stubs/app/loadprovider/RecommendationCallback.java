// Stand-in: renamed Glide 3 DataLoadProvider as the tree's load providers use it (getEncoder = the source
// encoder), with the renamed codec types.
package app.loadprovider;

import codec.Encoder;
import codec.ResourceDecoder;
import codec.ResourceEncoder;

import java.io.File;

public interface RecommendationCallback<T, Z> {
    ResourceDecoder<File, Z> getCacheDecoder();

    ResourceDecoder<T, Z> getSourceDecoder();

    Encoder<T> getEncoder();

    ResourceEncoder<Z> getResourceEncoder();
}
