// The app's R8 outline helper of its Storefront query code (named after the package R8 put it in): appends
// several GraphQL tokens at once.
package androidx.constraintlayout.core.state;

public final class i_2 {
    private i_2() {}

    /**
     * Character, text, character: '(', "id", ')' appends "(id)".
     */
    public static void a(StringBuilder b, char c1, String s, char c2) { b.append(c1).append(s).append(c2); }
}
