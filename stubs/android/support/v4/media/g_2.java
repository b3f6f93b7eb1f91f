// Stand-in: an R8 outline helper (string concatenation).
package android.support.v4.media;

public final class g_2 {
    public static String a(String prefix, Object value) {
        return prefix + value;
    }

    public static StringBuilder b(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
