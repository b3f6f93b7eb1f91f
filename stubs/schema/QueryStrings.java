// Stand-in for Shopify's GraphQL support library: string quoting under the tree's name schema.QueryStrings.
package schema;

public class QueryStrings extends graphql.QueryStrings {}
