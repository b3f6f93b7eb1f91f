// Stand-in for Shopify's Mobile Buy SDK: GraphCall under the tree's obfuscated name v9.l_2.
package v9;

public interface l_2<T> extends graph.GraphCall<T> {}
