package com.appsflyer.internal;

import android.app.Activity;
import android.view.View;

import com.belrito.base.service.ProductFieldsDefinition;
import com.belrito.base.view.ShopneyCountdownTimer;
import com.shopify.buy3.Storefront;

import graphql.AbstractQuery;
import io.branch.referral.e_2;

import org.json.JSONObject;

/**
 * Three jobs under one obfuscated name: hides a countdown header (the view it is given) once its timer has run
 * out; given a collection's id, defines the query of that collection's products (the basket's featured
 * products widget); and, given BranchActivity, closes it once its Branch session is ready.
 */
public final class a_2 implements ShopneyCountdownTimer.CountdownTimerListener, Storefront.ia_2,
        e_2.BranchReferralInitListener {
    public final View view;
    public final String collectionId;
    public final Activity activity;

    /**
     * Each constructor sets exactly one field and leaves the other two null. Only the callback
     * matching the constructor used may be invoked.
     */
    public a_2(View view) {
        this.view = view;
        this.collectionId = null;
        this.activity = null;
    }

    public a_2(String collectionId) {
        this.view = null;
        this.collectionId = collectionId;
        this.activity = null;
    }

    public a_2(Activity activity) {
        this.view = null;
        this.collectionId = null;
        this.activity = activity;
    }

    /** BranchActivity only starts the session: once it is ready, the activity closes. */
    @Override
    public void onInitFinished(JSONObject referringParams) {
        activity.finish();
    }

    @Override
    public void onFinish() {
        // GONE, not INVISIBLE, so the expired header stops taking space.
        view.setVisibility(View.GONE);
    }

    /** node(id){... on Collection{id,title,products(first:20){edges{node{product fields}}}}} */
    @Override
    public void c(Storefront.ha_2 query) {
        query.startField("node");
        query.builder.append("(id:");
        // collectionId is written as a quoted string literal.
        AbstractQuery.appendQuotedString(query.builder, collectionId);
        // first:20 caps the widget at 20 products.
        query.builder.append("){__typename,... on Collection{id,title,products(first:20){edges{node{");
        new ProductFieldsDefinition().appendProductFields(new Storefront.ProductQuery(query.builder));
        // Five braces close, innermost first: node, edges, products, the Collection fragment and
        // the outer node(id).
        query.builder.append("}}}}}");
    }
}
