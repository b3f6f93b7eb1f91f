// Stand-in for Shopify's GraphQL support library: a product's ID under the tree's name ShopifyProductId.
package ids;

import graphql.GraphId;

public class ShopifyProductId extends GraphId {
    public ShopifyProductId(String value) {
        super(value);
    }
}
