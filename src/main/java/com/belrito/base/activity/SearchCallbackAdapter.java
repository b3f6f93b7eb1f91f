/*
 * Implements several unrelated callback interfaces and casts its two stored values to whatever the
 * invoked method needs, so each call site must pass values of those types. Two methods write
 * GraphQL text into a builder: one adds cart lines to the current cart, and one requests a page of
 * products. The rest move work to the main thread, forward a player event, or log a search error.
 */
package com.belrito.base.activity;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.belrito.base.fragment.search.SearchRecentAndPopularFragments;
import com.belrito.base.model.ProductSortOption;
import com.belrito.base.service.ApiLogger;
import com.belrito.base.service.ProductFieldsDefinition;
import com.belrito.base.service.ResponseCallback;
import com.belrito.base.service.ServiceResultCallback;
import com.belrito.base.util.BooleanCallback;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.CompletionCallback;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Callback shared by several call sites; {@link #first} and {@link #second} hold the values
 * that the implemented callback method works on.
 */

public final class SearchCallbackAdapter
implements CompletionCallback,
ServiceResultCallback,
BooleanCallback,
v9.o_2.ia_2,
com.google.android.exoplayer2.util.ListenerSet.Event,
v9.o_2.u7_2,
Response.ErrorListener {
    public final Object first;
    public final Object second;

    public SearchCallbackAdapter(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void onResult(boolean success, Object[] args) {
        BelritoBaseActivity belritoBaseActivity = (BelritoBaseActivity)this.first;
        AlertDialog alertDialog = (AlertDialog)this.second;
        // Posting to the main looper queues the work, so it runs later even when this callback is
        // already on the main thread.
        new Handler(Looper.getMainLooper()).post(new BlogOpenRunnable(belritoBaseActivity, alertDialog, success, args));
    }

    @Override
    public void b(v9.o_2.t7_2 mutation) {
        ArrayList lines = (ArrayList)this.first;
        v9.o_2.s1_2 payloadQuery = (v9.o_2.s1_2)this.second;
        String cartId = CommonFunctions.getCartId();
        // Produces cartLinesAdd(cartId:<id>,lines:[...]){<payload>}; an empty list gives lines:[].
        mutation.b("cartLinesAdd");
        mutation.a.append("(cartId:");
        y9.g_2.a(mutation.a, cartId);
        mutation.a.append(",lines:");
        mutation.a.append('[');
        // The separator starts empty and becomes a comma after the first line, so two lines give
        // line1,line2 with no leading or trailing comma.
        String separator = "";
        Iterator iterator = lines.iterator();
        while (iterator.hasNext()) {
            v9.o_2.n1_2 line = (v9.o_2.n1_2)iterator.next();
            mutation.a.append(separator);
            line.a(mutation.a);
            separator = ",";
        }
        mutation.a.append(']');
        mutation.a.append(')');
        mutation.a.append('{');
        payloadQuery.a(new v9.o_2.r1_2(mutation.a));
        mutation.a.append('}');
    }

    @Override
    public void c(v9.o_2.ha_2 query) {
        ProductSortOption productSortOption = (ProductSortOption)this.first;
        String cursor = (String)this.second;
        query.b("products");
        y9.b_2 arguments = query.new c_2(query.a);
        Integer pageSize = CommonFunctions.getPageSize();
        // Each argument is written only when its value is non-null, in the fixed order first,
        // sortKey, reverse, after.
        if (pageSize != null) {
            arguments.a("first");
            query.a.append(pageSize);
        }
        v9.o_2.r9_2 sortKey = (v9.o_2.r9_2)productSortOption.sortType;
        if (sortKey != null) {
            arguments.a("sortKey");
            query.a.append(sortKey.toString());
        }
        Boolean reverse = productSortOption.reverse;
        if (reverse != null) {
            arguments.a("reverse");
            query.a.append(reverse);
        }
        if (cursor != null) {
            arguments.a("after");
            y9.g_2.a(query.a, cursor);
        }
        if (!arguments.c) {
            arguments.a.append(')');
        }
        query.a.append('{');
        StringBuilder stringBuilder = query.a;
        // Writes pageInfo{hasPreviousPage,hasNextPage},edges{cursor,node{...}}, with
        // ProductFieldsDefinition filling the node's fields; every brace opened here is closed at
        // the end.
        stringBuilder.append("pageInfo").append('{').append("hasPreviousPage").append(',').append("hasNextPage").append('}').append(',').append("edges");
        stringBuilder.append('{');
        stringBuilder.append("cursor");
        ProductFieldsDefinition productFields = new ProductFieldsDefinition();
        stringBuilder.append(',');
        stringBuilder.append("node");
        stringBuilder.append('{');
        productFields.a(new v9.o_2.o9_2(stringBuilder));
        stringBuilder.append('}');
        stringBuilder.append('}');
        query.a.append('}');
    }

    @Override
    public void onComplete(boolean success) {
        CustomizeProductDetailActivity customizeProductDetailActivity = (CustomizeProductDetailActivity)this.first;
        CompletionCallback completionCallback = (CompletionCallback)this.second;
        // runOnUiThread runs the follow-up at once when already on the UI thread and otherwise
        // queues it there.
        customizeProductDetailActivity.runOnUiThread(new ConditionalActionRunnable(customizeProductDetailActivity, success, completionCallback));
    }

    @Override
    public void onFinished(boolean success) {
        SearchRecentAndPopularFragments.ResultAdapter.ResultHolder resultHolder = (SearchRecentAndPopularFragments.ResultAdapter.ResultHolder)this.first;
        AlertDialog alertDialog = (AlertDialog)this.second;
        // The activity comes from the holder's parent fragment; the result of b() must be a
        // BelritoBaseActivity or the cast throws.
        BelritoBaseActivity belritoBaseActivity = (BelritoBaseActivity)resultHolder.parent.fragment.b();
        belritoBaseActivity.runOnUiThread(new ConditionalActionRunnable(resultHolder, alertDialog, success));
    }

    @Override
    public void invoke(Object listener) {
        // The stored event time and media load data are forwarded to the listener passed in.
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime)this.first;
        com.google.android.exoplayer2.source.MediaLoadData mediaLoadData = (com.google.android.exoplayer2.source.MediaLoadData)this.second;
        ((AnalyticsListener)listener).onDownstreamFormatChanged(eventTime, mediaLoadData);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        String url = (String)this.first;
        ResponseCallback responseCallback = (ResponseCallback)this.second;
        // Logs the failed request against its URL with the SearchSpring labels, then reports
        // failure to the callback with no further arguments.
        ApiLogger.logError(url, volleyError, "SearchSpring", "searchSpring", null);
        responseCallback.onResponse(false);
    }
}
