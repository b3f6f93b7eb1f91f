// Stand-in for Shopify's GraphQL support library (Query, renamed): see AbstractQuery.
package graphql;

public abstract class Query<T extends Query<T>> extends AbstractQuery<T> {
    protected Query(StringBuilder builder) { super(builder); }
}
