/*
 * Deduplicates equal models through one cache that the factory shares with every loader it
 * creates, then wraps the chosen model in a fetcher.
 */
package app.loader;

import android.content.Context;

import d0.j_2;
import d0.k_2;
import d0.l_2;

import java.io.InputStream;

/**
 * Loads models as an InputStream, looking each model up in a shared model cache first.
 */
public class CachedModelLoader implements k_2 {
    public final j_2<d0.c_2, d0.c_2> modelCache;

    public CachedModelLoader(j_2<d0.c_2, d0.c_2> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public y.c_2 a(Object model, int width, int height) {
        d0.c_2 cachedModel = (d0.c_2) model;
        // With a null cache the incoming model is wrapped directly.
        if (modelCache != null) {
            // Width and height are fixed at 0, so the requested size never splits one model into
            // several keys.
            j_2.b_2 key = j_2.b_2.a(cachedModel, 0, 0);
            Object found = modelCache.a.a.get(key);
            // Return the lookup key to the shared key pool
            j_2.b_2.d.offer(key);
            d0.c_2 foundModel = (d0.c_2) found;
            if (foundModel == null) {
                // A new key is taken because the lookup key has already gone back to the pool;
                // storing the model as its own value makes later equal models resolve to this
                // instance.
                modelCache.a.c(j_2.b_2.a(cachedModel, 0, 0), cachedModel);
            } else {
                cachedModel = foundModel;
            }
        }
        return new y.f_2(cachedModel);
    }

    public static class CachedModelLoaderFactory implements l_2<d0.c_2, InputStream> {

        public final j_2<d0.c_2, d0.c_2> modelCache = new j_2<>(500);

        @Override
        public k_2<d0.c_2, InputStream> a(Context context, d0.b_2 unused) {
            return new CachedModelLoader(modelCache);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
