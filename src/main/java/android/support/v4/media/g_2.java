// The app's R8 outline helper (named after the package R8 put it in).
package android.support.v4.media;

public final class g_2 {
    /** A new StringBuilder holding the two texts. */
    public static StringBuilder b(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    /** The text followed by the value. */
    public static String a(String text, Object value) {
        // String concatenation: a null value shows as "null"; ("n=", 5) gives "n=5".
        return text + value;
    }
}
