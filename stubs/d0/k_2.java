// Stand-in: obfuscated Glide 3 ModelLoader (a = getResourceFetcher), joined to
// com.bumptech.glide.load.model.ModelLoader.
package d0;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

public interface k_2<T, Y> extends ModelLoader<T, Y> {
    DataFetcher<Y> a(T model, int width, int height);

    @Override
    default DataFetcher<Y> getResourceFetcher(T model, int width, int height) {
        return a(model, width, height);
    }
}
