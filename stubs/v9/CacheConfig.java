// Stand-in for Shopify's Mobile Buy SDK: GraphClient under the tree's obfuscated name v9.CacheConfig.
package v9;

public class CacheConfig extends com.shopify.buy3.GraphClient {
    private CacheConfig() { super("", null, null); }
}
