package com.belrito.base.service;

import com.shopify.buy3.Storefront;

import graphql.AbstractQuery;

/**
 * The fields of a blog as its screen reads them: id, title and a page of ten articles after the given cursor (none
 * for the first page), with their cursors and whether more follow.
 */
public class BlogFieldsDefinition {
    private final String cursor;

    public BlogFieldsDefinition(String cursor) {
        this.cursor = cursor;
    }

    public void defineBlog(Storefront.BlogSelection blog) {
        blog.startField("id");
        blog.startField("title");
        blog.startField("articles");
        blog.builder.append("(first:10");
        if (cursor != null && !cursor.isEmpty()) {
            blog.builder.append(",after:");
            AbstractQuery.appendQuotedString(blog.builder, cursor);
        }
        blog.builder.append("){edges{cursor,node").append(CategoryService.ARTICLE)
                .append("},pageInfo{hasNextPage,endCursor}}");
    }
}
