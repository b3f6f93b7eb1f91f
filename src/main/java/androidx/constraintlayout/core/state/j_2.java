// Stand-in for an R8 "outline" helper of the Shopify Storefront query code (appends several GraphQL tokens at
// once), under the obfuscated name that the tree calls.
package androidx.constraintlayout.core.state;

public final class j_2 {
    private j_2() {}

    public static void a(StringBuilder b, char c1, String s1, char c2, String s2) { b.append(c1).append(s1).append(c2).append(s2); }
}
