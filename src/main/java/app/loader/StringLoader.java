package app.loader;

import android.content.Context;
import android.net.Uri;

import d0.k_2;
import d0.l_2;
import d0.n_2;

import java.io.InputStream;

/**
 * Loads a {@link InputStream} for a {@link String} model through a Uri loader.
 */
public class StringLoader extends n_2<InputStream> {

    public StringLoader(k_2<Uri, InputStream> uriLoader) {
        super(uriLoader);
    }

    /**
     * The default factory for {@link InputStream}s.
     */
    public static class StringLoaderFactory implements l_2<String, InputStream> {

        @Override
        public k_2<String, InputStream> a(Context context, d0.b_2 multiFactory) {
            // String models are not opened here; they go to the Uri-to-InputStream loader the
            // multi-factory returns.
            return new StringLoader(multiFactory.a(Uri.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
