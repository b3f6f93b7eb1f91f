// The app's R8 outline helper of its Storefront query code (named after the package R8 put it in): appends
// several GraphQL tokens at once.
package android.support.v4.media;

public final class c_2 {
    private c_2() {}

    /**
     * Appends the text, then the three characters, in that order.
     */
    public static void b(StringBuilder b, String s, char c1, char c2, char c3) { b.append(s).append(c1).append(c2).append(c3); }
}
