// The app's R8 outline helper of its Storefront query code (named after the package R8 put it in): appends
// several GraphQL tokens at once.
package androidx.constraintlayout.core.state;

public final class l_2 {
    private l_2() {}

    /**
     * Appends s1, c1, s2 and c2 in order, without separators.
     */
    public static void c(StringBuilder b, String s1, char c1, String s2, char c2) { b.append(s1).append(c1).append(s2).append(c2); }
}
