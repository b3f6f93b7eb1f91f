package com.belrito.base.service;

import com.shopify.buy3.Storefront;

import graphql.AbstractQuery;

/**
 * The fields of a blog as its screen reads them: id, title and a page of articles (ten unless told) after the given
 * cursor (none for the first page), with their cursors and whether more follow.
 */
public class BlogFieldsDefinition {
    private final String cursor;
    private final int count;

    public BlogFieldsDefinition(String cursor) {
        this(cursor, 10);
    }

    public BlogFieldsDefinition(String cursor, int count) {
        this.cursor = cursor;
        this.count = count;
    }

    public void defineBlog(Storefront.BlogSelection blog) {
        blog.startField("id");
        blog.startField("title");
        blog.startField("articles");
        // The count is written as it is; the cursor goes through appendQuotedString, which quotes
        // it.
        blog.builder.append("(first:").append(count);
        // A null cursor leaves out after and so asks for the first page.
        if (cursor != null) {
            blog.builder.append(",after:");
            AbstractQuery.appendQuotedString(blog.builder, cursor);
        }
        // The edge cursors and endCursor are what a later call passes back as its cursor.
        blog.builder.append("){edges{cursor,node").append(CategoryService.ARTICLE)
                .append("},pageInfo{hasNextPage,endCursor}}");
    }
}
