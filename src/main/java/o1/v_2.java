// The app's R8 outline helper of its Storefront query code (named after the package R8 put it in): appends
// several GraphQL tokens at once.
package o1;

public final class v_2 {
    private v_2() {}

    /**
     * Appends in argument order. For example ("a", '{', '}', "b") appends "a{}b".
     */
    public static void b(StringBuilder b, String s1, char c1, char c2, String s2) { b.append(s1).append(c1).append(c2).append(s2); }
}
