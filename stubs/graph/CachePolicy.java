// Stand-in for Shopify's Mobile Buy SDK (HTTP cache policy, renamed): only network-only is offered.
package graph;

public class CachePolicy {
    public static final CachePolicy NETWORK_ONLY = new CachePolicy();
}
