// Stand-in for Shopify's Mobile Buy SDK (MutationGraphCall): a call of a mutation.
package com.shopify.buy3;

@SuppressWarnings("rawtypes")
public interface MutationGraphCall extends v9.l_2 {}
