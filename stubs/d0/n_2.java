// Stand-in: obfuscated Glide 3 StringLoader, which it extends.
package d0;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.StringLoader;

public class n_2<T> extends StringLoader<T> implements k_2<String, T> {
    public n_2(ModelLoader<Uri, T> uriLoader) {
        super(uriLoader);
    }

    @Override
    public DataFetcher<T> a(String model, int width, int height) {
        return getResourceFetcher(model, width, height);
    }
}
