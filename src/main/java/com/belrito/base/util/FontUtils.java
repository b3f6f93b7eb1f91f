package com.belrito.base.util;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Loads the app's fonts from assets/fonts by file name, once each. A font that is not there
 * raises an exception, which callers catch to keep the default font.
 */
public final class FontUtils {
    /**
     * Keyed by the name as passed, so "a.ttf" and "fonts/a.ttf" are cached separately even though
     * they load the same file.
     */
    private static final HashMap<String, Typeface> cache = new HashMap<>();

    private FontUtils() {
    }

    /**
     * Synchronized because the HashMap cache is shared and not thread-safe.
     */
    public static synchronized Typeface getTypeface(Context context, String name) {
        Typeface typeface = cache.get(name);
        if (typeface == null) {
            // Names may come with or without the fonts/ prefix.
            String path = name.startsWith("fonts/") ? name : "fonts/" + name;
            typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), path);
            // A failed load throws before this line, so nothing is cached and the next call tries
            // again.
            cache.put(name, typeface);
        }
        return typeface;
    }

    /** The font behind a font name resource (a string resource holding the file name). */
    public static Typeface getTypeface(Context context, int fontNameRes) {
        return getTypeface(context, context.getString(fontNameRes));
    }
}
