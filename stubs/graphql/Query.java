// Stand-in for Shopify's GraphQL support library (Query, renamed): see AbstractQuery. The tree also names it
// query.QueryBuilder and Storefront.QueryBuilder, which are its superclasses.
package graphql;

public abstract class Query<T extends Query<T>> extends com.shopify.buy3.Storefront.QueryBuilder<T> {
    protected Query(StringBuilder builder) { super(builder); }
}
