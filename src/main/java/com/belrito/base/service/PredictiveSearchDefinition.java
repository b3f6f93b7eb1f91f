/*
 * Writes a predictiveSearch field into the root builder. It adds the query text as a quoted
 * string, a fixed limit of 10, optional lists of searchable fields and result types, and a
 * selection of products with the full product fields, collections and query suggestions.
 */
package com.belrito.base.service;

import com.shopify.buy3.Storefront;

import java.util.List;

import graphql.AbstractQuery;

/**
 * predictiveSearch for the search box's suggestions: the text, the fields searched and the kinds
 * of result wanted (products with their fields, collections, query suggestions).
 */
public final class PredictiveSearchDefinition implements Storefront.ia_2 {
    private final String query;
    private final List<?> fields;
    private final List<?> types;

    public PredictiveSearchDefinition(String query, List<?> fields, List<?> types) {
        this.query = query;
        this.fields = fields;
        this.types = types;
    }

    @Override
    public void c(Storefront.ha_2 root) {
        root.startField("predictiveSearch");
        StringBuilder b = root.builder;
        b.append("(query:");
        AbstractQuery.appendQuotedString(b, query);
        b.append(",limit:10");
        // A null or empty list adds nothing, so that argument is left out of the query entirely.
        appendEnums(b, "searchableFields", fields);
        appendEnums(b, "types", types);
        b.append("){products{");
        // The product selection writes into the same builder b, so the product fields land inside
        // the braces opened just before.
        new ProductFieldsDefinition().appendProductFields(new Storefront.ProductQuery(b));
        b.append("},collections{id,title,handle,image{url}},queries{text}}");
    }

    private static void appendEnums(StringBuilder b, String name, List<?> values) {
        if (values == null || values.isEmpty()) {
            return;
        }
        b.append(',').append(name).append(":[");
        for (int i = 0; i < values.size(); i++) {
            // Values are written with their toString and no quotes, as enum literals. For example,
            // the list [TITLE, VENDOR] gives ,searchableFields:[TITLE,VENDOR].
            b.append(i > 0 ? "," : "").append(values.get(i));
        }
        b.append(']');
    }
}
