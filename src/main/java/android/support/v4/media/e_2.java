// The app's R8 outline helper (named after the package R8 put it in): StringBuilder appends shared by the Realm
// proxies' and models' toString and other string building.
package android.support.v4.media;

public final class e_2 {
    /** A new StringBuilder holding the text. */
    public static StringBuilder c(String text) {
        return new StringBuilder(text);
    }

    /** Appends the parts and returns the whole text. */
    public static String b(StringBuilder builder, String... parts) {
        // Parts are appended in order; with no parts, the builder's current text comes back
        // unchanged.
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
