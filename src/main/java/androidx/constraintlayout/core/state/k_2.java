// The app's R8 outline helper of its Storefront query code (named after the package R8 put it in): appends
// several GraphQL tokens at once.
package androidx.constraintlayout.core.state;

public final class k_2 {
    private k_2() {}

    /**
     * "a", ':', "b" appends "a:b"; nothing else is added.
     */
    public static void a(StringBuilder b, String s1, char c, String s2) { b.append(s1).append(c).append(s2); }
}
