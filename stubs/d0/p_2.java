// Stand-in: obfuscated Glide 3 UrlLoader, handing on to the served com.bumptech.glide.load.model.UrlLoader, which it
// extends; the loader it hands a URL to takes the obfuscated GlideUrl (c_2).
package d0;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.UrlLoader;

import java.net.URL;

public class p_2<T> extends UrlLoader<T> implements k_2<URL, T> {
    public p_2(k_2<c_2, T> urlLoader) {
        super(c_2.loaderOf(urlLoader));
    }

    @Override
    public DataFetcher<T> a(URL model, int width, int height) {
        return getResourceFetcher(model, width, height);
    }
}
