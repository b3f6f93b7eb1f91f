// Stand-in: obfuscated Glide 3 GenericLoaderFactory (a = buildModelLoader); hands on to the real
// com.bumptech.glide.load.model.GenericLoaderFactory that Glide passes in.
package d0;

import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;

public class b_2 {
    public final GenericLoaderFactory factory;

    public b_2(GenericLoaderFactory factory) {
        this.factory = factory;
    }

    public <T, Y> k_2<T, Y> a(Class<T> modelClass, Class<Y> resourceClass) {
        ModelLoader<T, Y> loader = factory.buildModelLoader(modelClass, resourceClass);
        if (loader == null || loader instanceof k_2) {
            return (k_2<T, Y>) loader;
        }
        return loader::getResourceFetcher;
    }
}
