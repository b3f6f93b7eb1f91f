// The app's R8 outline helper (named after the package R8 put it in).
package android.support.v4.media;

public final class f_2 {
    /** Loads a drawable resource through the Glide request manager into the image view. */
    public static void c(int resourceId, t.l_2 requestManager, android.widget.ImageView view) {
        // The resource id is handed on as given.
        requestManager.i(resourceId).e(view);
    }

    /** A new StringBuilder holding the two texts. */
    public static StringBuilder b(String first, String second) {
        // Same text as first + second, and the builder stays open for more appends.
        return new StringBuilder(first).append(second);
    }
}
