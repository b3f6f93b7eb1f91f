// The app's R8 outline helper of its Storefront query code (named after the package R8 put it in): appends
// several GraphQL tokens at once.
package androidx.constraintlayout.core.state;

public final class j_2 {
    private j_2() {}

    /**
     * Appends c1, s1, c2 and s2 in that order, with nothing between them.
     */
    public static void a(StringBuilder b, char c1, String s1, char c2, String s2) { b.append(c1).append(s1).append(c2).append(s2); }
}
