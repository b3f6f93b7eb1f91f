// Stand-in: renamed Glide 3 DataLoadProvider, over the renamed load types.
package provider;

import java.io.File;

import load.Encoder;
import load.ResourceDecoder;
import load.ResourceEncoder;

public interface DataLoadProvider<T, Z> {
    ResourceDecoder<File, Z> getCacheDecoder();

    ResourceDecoder<T, Z> getSourceDecoder();

    Encoder<T> getSourceEncoder();

    ResourceEncoder<Z> getEncoder();
}
