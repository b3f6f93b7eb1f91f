// Stand-in for Shopify's Mobile Buy SDK: com.shopify.buy3.GraphCall under the tree's name graph.GraphCall.
package graph;

public interface GraphCall<T> extends com.shopify.buy3.GraphCall<T> {}
