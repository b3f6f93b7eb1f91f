// Stand-in: renamed Glide 3 Transformation, over the renamed engine.Resource.
package load;

import engine.Resource;

public interface Transformation<T> {
    Resource<T> transform(Resource<T> resource, int outWidth, int outHeight);

    String getId();
}
