// Stand-in for an R8 "outline" helper of the Shopify Storefront query code (appends several GraphQL tokens at
// once), under the obfuscated name that the tree calls.
package androidx.constraintlayout.core.state;

public final class k_2 {
    private k_2() {}

    public static void a(StringBuilder b, String s1, char c, String s2) { b.append(s1).append(c).append(s2); }
}
