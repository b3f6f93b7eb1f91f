// Stand-in: obfuscated Glide 3 GlideUrl, which it extends.
package d0;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;

import java.net.URL;

public class c_2 extends GlideUrl {
    public c_2(URL url) {
        super(url);
    }

    public c_2(String url) {
        super(url);
    }

    /** A loader of this type as a loader of GlideUrl, for Glide's loaders, which make a plain GlideUrl of a model. */
    static <T> ModelLoader<GlideUrl, T> loaderOf(k_2<c_2, T> loader) {
        if (loader == null) {
            return null;
        }
        return (url, width, height) -> loader.a(url instanceof c_2 ? (c_2) url : new c_2(url.toStringUrl()), width,
                height);
    }
}
