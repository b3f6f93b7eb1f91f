// Stand-in for Shopify's GraphQL support library (string quoting of a query argument), under the tree's obfuscated
// name y9.g_2.
package y9;

public final class g_2 {
    private g_2() {}

    public static void a(StringBuilder b, String s) { graphql.AbstractQuery.appendQuotedString(b, s); }
}
