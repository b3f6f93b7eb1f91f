/*
 * Supplies a base loader with two fetchers: one for a path string, read through the application's
 * AssetManager, and one for any other Uri, which gets the caller's context. The factory builds
 * each loader from whatever d0.c_2-to-InputStream loader the multi-factory returns.
 */
package app.loader;

import android.content.Context;
import android.net.Uri;

import d0.k_2;
import d0.l_2;
import d0.o_2;

import java.io.InputStream;

import y.h_2;
import y.i_2;

/**
 * Loads {@link Uri}s as an InputStream, reading asset paths from the application's assets.
 */
public class AssetUriLoader extends o_2<InputStream> {

    public AssetUriLoader(Context context, k_2<d0.c_2,
            InputStream> urlLoader) {
        super(context, urlLoader);
    }

    @Override
    public y.c_2<InputStream> b(Context context, String path) {
        // Assets come from the application context, so any passed context reads the same asset
        // set.
        return new h_2(context.getApplicationContext().getAssets(), path);
    }

    @Override
    public y.c_2<InputStream> c(Context context, Uri uri) {
        return new i_2(context, uri);
    }

    /**
     * The default factory for {@link InputStream}s.
     */
    public static class AssetUriLoaderFactory implements l_2<Uri, InputStream> {

        @Override
        public k_2<Uri, InputStream> a(Context context, d0.b_2 multiFactory) {
            return new AssetUriLoader(context, multiFactory.a(d0.c_2.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
