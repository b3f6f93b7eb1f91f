// The app's R8 outline helper of its Storefront query code (named after the package R8 put it in): appends
// several GraphQL tokens at once.
package androidx.appcompat.view.menu;

public final class b_2 {
    private b_2() {}

    /**
     * Order matters: first character, then the text, then two characters.
     */
    public static void c(StringBuilder b, char c1, String s, char c2, char c3) { b.append(c1).append(s).append(c2).append(c3); }
}
