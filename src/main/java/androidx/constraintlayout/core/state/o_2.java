// The app's R8 outline helper of its Storefront query code (named after the package R8 put it in): appends
// several GraphQL tokens at once.
package androidx.constraintlayout.core.state;

/**
 * Same as m_2.a: the four fields are started in argument order.
 */
public final class o_2 {
    private o_2() {}

    /** Selects four fields. */
    public static void b(graphql.AbstractQuery<?> q, String f1, String f2, String f3, String f4) { m_2.a(q, f1, f2, f3, f4); }
}
