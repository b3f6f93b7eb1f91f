// Stand-in for Shopify's GraphQL support library: the selection builder (graphql.Query) under the tree's name
// query.QueryBuilder.
package query;

public abstract class QueryBuilder<T extends QueryBuilder<T>> extends graphql.AbstractQuery<T> {
    protected QueryBuilder(StringBuilder builder) { super(builder); }
}
