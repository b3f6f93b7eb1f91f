package com.appsflyer.internal;

import android.view.View;

import com.belrito.base.service.ProductFieldsDefinition;
import com.belrito.base.view.ShopneyCountdownTimer;
import com.shopify.buy3.Storefront;

import graphql.AbstractQuery;

/**
 * Two jobs under one obfuscated name: hides a countdown header (the view it is given) once its timer has run
 * out, and, given a collection's id, defines the query of that collection's products (the basket's featured
 * products widget).
 */
public final class a_2 implements ShopneyCountdownTimer.CountdownTimerListener, Storefront.ia_2 {
    public final View view;
    public final String collectionId;

    public a_2(View view) {
        this.view = view;
        this.collectionId = null;
    }

    public a_2(String collectionId) {
        this.view = null;
        this.collectionId = collectionId;
    }

    @Override
    public void onFinish() {
        view.setVisibility(View.GONE);
    }

    /** node(id){... on Collection{id,title,products(first:20){edges{node{product fields}}}}} */
    @Override
    public void c(Storefront.ha_2 query) {
        query.startField("node");
        query.builder.append("(id:");
        AbstractQuery.appendQuotedString(query.builder, collectionId);
        query.builder.append("){__typename,... on Collection{id,title,products(first:20){edges{node{");
        new ProductFieldsDefinition().appendProductFields(new Storefront.ProductQuery(query.builder));
        query.builder.append("}}}}}");
    }
}
