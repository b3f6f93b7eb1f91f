package com.belrito.base.service;

import android.text.TextUtils;

import com.belrito.base.model.ProductSortOption;
import com.shopify.buy3.Storefront;

import java.util.ArrayList;

/**
 * The arguments of a collection's products in its node query (CollectionNodeAction): a page of the list's size, in
 * the sort option's collection order, narrowed by the tag query (a JSON array of filter inputs, as the filter screen
 * gives them). collections is the list that the answer's products join, kept for the one who reads the answer.
 */
public final class CollectionNodeData implements Storefront.CollectionQuery.ProductsArgumentsDefinition {
    public final ArrayList<?> collections;
    public final String existingTagsQuery;
    public final ProductSortOption sortOption;

    public CollectionNodeData(ArrayList<?> collections, String existingTagsQuery, ProductSortOption sortOption) {
        this.collections = collections;
        this.existingTagsQuery = existingTagsQuery;
        this.sortOption = sortOption;
    }

    @Override
    public void define(Storefront.CollectionQuery.ProductsArguments args) {
        args.first(ProductService.LIST_PAGE_SIZE);
        // Only a sort type that is a Storefront.SelectionItem is sent as the sort key. With no
        // sort option, or any other type, neither sortKey nor reverse is sent.
        if (sortOption != null && sortOption.sortType instanceof Storefront.SelectionItem) {
            args.sortKey((Storefront.SelectionItem) sortOption.sortType).reverse(sortOption.reverse);
        }
        // A null or empty tag query sends no filters argument at all. A non-empty one must be a
        // JSON array that toGraphInput accepts.
        if (!TextUtils.isEmpty(existingTagsQuery)) args.filters(ProductService.toGraphInput(existingTagsQuery));
    }
}
