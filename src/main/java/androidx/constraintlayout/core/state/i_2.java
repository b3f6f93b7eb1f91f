// Stand-in for an R8 "outline" helper of the Shopify Storefront query code (appends several GraphQL tokens at
// once), under the obfuscated name that the tree calls.
package androidx.constraintlayout.core.state;

public final class i_2 {
    private i_2() {}

    public static void a(StringBuilder b, char c1, String s, char c2) { b.append(c1).append(s).append(c2); }
}
