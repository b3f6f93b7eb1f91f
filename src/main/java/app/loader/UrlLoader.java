package app.loader;

import android.content.Context;

import d0.k_2;
import d0.l_2;
import d0.p_2;

import java.io.InputStream;
import java.net.URL;

/**
 * Loads {@link URL}s as an InputStream.
 */
public class UrlLoader extends p_2<InputStream> {

    public UrlLoader(k_2<d0.c_2, InputStream> urlLoader) {
        super(urlLoader);
    }

    /**
     * The default factory for {@link InputStream}s.
     */
    public static class UrlLoaderFactory implements l_2<URL, InputStream> {

        @Override
        public k_2<URL, InputStream> a(Context context, d0.b_2 multiFactory) {
            // URL models are served by the InputStream loader the multi-factory returns for
            // d0.c_2, the model type CachedModelLoader handles.
            return new UrlLoader(multiFactory.a(d0.c_2.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
