// Stand-in: obfuscated Glide 3 UrlLoader. The loader it hands on to takes the obfuscated GlideUrl (c_2), so the
// URL is wrapped in that type rather than going through Glide's UrlLoader, which would make a plain GlideUrl.
package d0;

import com.bumptech.glide.load.data.DataFetcher;

import java.net.URL;

public class p_2<T> implements k_2<URL, T> {
    public final k_2<c_2, T> urlLoader;

    public p_2(k_2<c_2, T> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public DataFetcher<T> a(URL model, int width, int height) {
        return urlLoader.a(new c_2(model), width, height);
    }
}
