// Stand-in for Shopify's GraphQL support library (string quoting of Query), under the tree's name.
package graphql;

public class QueryStrings {
    public static void appendQuoted(StringBuilder b, String s) { AbstractQuery.appendQuotedString(b, s); }
}
