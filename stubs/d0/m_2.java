// Stand-in: obfuscated Glide 3 ResourceLoader, which it extends.
package d0;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ResourceLoader;

public class m_2<T> extends ResourceLoader<T> implements k_2<Integer, T> {
    public m_2(Context context, ModelLoader<Uri, T> uriLoader) {
        super(context, uriLoader);
    }

    @Override
    public DataFetcher<T> a(Integer model, int width, int height) {
        return getResourceFetcher(model, width, height);
    }
}
