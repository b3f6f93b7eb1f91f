package app.loader;

import android.content.Context;
import android.net.Uri;

import d0.k_2;
import d0.l_2;
import d0.m_2;

import java.io.InputStream;

/**
 * Loads a {@link InputStream} for an {@link Integer} model through a Uri loader.
 */
public class ResourceLoader extends m_2<InputStream> {

    public ResourceLoader(Context context, k_2<Uri, InputStream> uriLoader) {
        super(context, uriLoader);
    }

    /**
     * The default factory for {@link InputStream}s.
     */
    public static class ResourceLoaderFactory implements l_2<Integer, InputStream> {

        @Override
        public k_2<Integer, InputStream> a(Context context, d0.b_2 multiFactory) {
            // Integer models are passed on with the context to the Uri-to-InputStream loader the
            // multi-factory returns, so nothing is opened here.
            return new ResourceLoader(context, multiFactory.a(Uri.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
