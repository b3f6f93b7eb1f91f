// Stand-in: renamed Glide 3 ResourceEncoder: an encoder of the renamed engine.Resource.
package load;

import engine.Resource;

public interface ResourceEncoder<T> extends Encoder<Resource<T>> {
}
