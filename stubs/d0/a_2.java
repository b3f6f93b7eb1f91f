// Stand-in: obfuscated Glide 3 FileLoader, which it extends.
package d0;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.File;

public class a_2<T> extends FileLoader<T> implements k_2<File, T> {
    public a_2(ModelLoader<Uri, T> uriLoader) {
        super(uriLoader);
    }

    @Override
    public DataFetcher<T> a(File model, int width, int height) {
        return getResourceFetcher(model, width, height);
    }
}
