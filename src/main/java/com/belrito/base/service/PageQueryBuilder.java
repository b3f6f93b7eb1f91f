package com.belrito.base.service;

import com.shopify.buy3.Storefront;

import graphql.AbstractQuery;

/** page(handle:"..."): a shop page by its handle, with the fields kept for it. */
public final class PageQueryBuilder implements Storefront.QueryRootQueryDefinition {
    /** The page fields that CategoryService.savePages keeps. */
    static final String FIELDS = "{id,title,handle,body,onlineStoreUrl}";

    private final String handle;

    public PageQueryBuilder(String handle) {
        this.handle = handle;
    }

    @Override
    public void define(Storefront.QueryRootQuery query) {
        query.startField("page");
        query.builder.append("(handle:");
        // The handle goes in as a quoted string literal (appendQuotedString), not as raw query
        // text.
        AbstractQuery.appendQuotedString(query.builder, handle);
        // FIELDS must stay in step with what CategoryService.savePages reads from the page.
        query.builder.append(')').append(FIELDS);
    }
}
