// Stand-in: renamed Glide 3 ResourceDecoder, joined to com.bumptech.glide.load.ResourceDecoder; decodes to the
// renamed engine.Resource.
package load;

import engine.Resource;

import java.io.IOException;

public interface ResourceDecoder<T, Z> extends com.bumptech.glide.load.ResourceDecoder<T, Z> {
    @Override
    Resource<Z> decode(T source, int width, int height) throws IOException;
}
