// Stand-in for Shopify's Mobile Buy SDK (QueryGraphCall): a call of a query.
package com.shopify.buy3;

@SuppressWarnings("rawtypes")
public interface QueryGraphCall extends v9.l_2 {}
