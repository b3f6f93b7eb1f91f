// The app's R8 outline helper of its Storefront query code (named after the package R8 put it in): appends
// several GraphQL tokens at once.
package androidx.constraintlayout.core.state;

/**
 * The four fields are started in argument order, each by its own startField call.
 */
public final class m_2 {
    private m_2() {}

    /** Selects four fields. */
    public static void a(graphql.AbstractQuery<?> q, String f1, String f2, String f3, String f4) { q.startField(f1); q.startField(f2); q.startField(f3); q.startField(f4); }
}
