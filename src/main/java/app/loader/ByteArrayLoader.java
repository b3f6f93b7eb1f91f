/*
 * Turns a byte array model into a fetcher, ignoring the requested width and height; its factory
 * hands out a new stateless loader on each call.
 */
package app.loader;

import android.content.Context;

import d0.k_2;
import d0.l_2;

import java.io.InputStream;

public class ByteArrayLoader implements k_2 {

    @Override
    public y.c_2 a(Object model, int width, int height) {
        // A model that is not a byte[] throws ClassCastException here.
        byte[] bytes = (byte[]) model;
        return new y.b_2(bytes, "");
    }

    public static class ByteArrayLoaderFactory implements l_2<byte[], InputStream> {

        public ByteArrayLoaderFactory() {
        }

        @Override
        public k_2<byte[], InputStream> a(Context context, d0.b_2 unused) {
            return new ByteArrayLoader();
        }

        @Override
        public void teardown() {
        }
    }

}
