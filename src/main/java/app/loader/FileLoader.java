package app.loader;

import android.content.Context;
import android.net.Uri;

import d0.k_2;
import d0.l_2;

import java.io.File;
import java.io.InputStream;

/**
 * Loads a {@link InputStream} for a {@link File}.
 */
public class FileLoader extends d0.a_2<InputStream> {

    public FileLoader(k_2<Uri, InputStream> concreteLoader) {
        super(concreteLoader);
    }

    /**
     * The default factory for {@link InputStream}s.
     */
    public static class FileLoaderFactory implements l_2<File, InputStream> {

        @Override
        public k_2<File, InputStream> a(Context context, d0.b_2 multiFactory) {
            // File models are not opened here; they go to the Uri-to-InputStream loader the
            // multi-factory returns.
            return new FileLoader(multiFactory.a(Uri.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
