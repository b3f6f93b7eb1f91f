// Stand-in for an R8 "outline" helper of the Shopify Storefront query code (appends several GraphQL tokens at
// once), under the obfuscated name that the tree calls.
package android.support.v4.media;

public final class c_2 {
    private c_2() {}

    public static void b(StringBuilder b, String s, char c1, char c2, char c3) { b.append(s).append(c1).append(c2).append(c3); }
}
