/*
 * Implements three unrelated callbacks over two untyped fields, so each instance works only with
 * the method whose casts match what it was built with. define writes a cart buyer identity update
 * mutation into the shared query builder, onResult refreshes filter categories after a positive
 * result, and invoke tells an analytics listener that the video decoder was enabled.
 */
package app.callbacks;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.belrito.base.activity.CommonFiltersActivity;
import com.belrito.base.fragment.filters.FilterCategoriesFragment;
import com.belrito.base.model.ProductCategory;
import com.belrito.base.service.FilterQueries;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.RealmQueries;
import com.belrito.base.util.ResultCallback;

import app.data.mapping.CheckoutQueryBuilder;

import graphql.GraphQuery;
import graphql.ProductIdQuery;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import listeners.ListenerSet;
import storefront.Storefront;

public final class MultiPurposeCallback implements ListenerSet.Event, ResultCallback, Storefront.MutationQueryDefinition {
    /**
     * The fields pair up by role: identity input and list for define, filters fragment and name
     * reference for onResult, event time and decoder counters for invoke.
     */
    public final Object target;
    public final Object extra;

    public MultiPurposeCallback(Object context, Object tag) {
        this.target = context;
        this.extra = tag;
    }

    @Override
    public void define(Storefront.MutationQuery cx) {
        Storefront.CartBuyerIdentityInput tokenType = (Storefront.CartBuyerIdentityInput) this.target;
        ArrayList list = (ArrayList) this.extra;
        String token = CommonFunctions.getCartId();
        // Produces text shaped like cartBuyerIdentityUpdate(cartId:<quoted
        // id>,buyerIdentity:<input>){...}; the argument list is closed with ')' before the
        // selection brace opens.
        cx.startField("cartBuyerIdentityUpdate");
        cx.builder.append("(cartId:");
        GraphQuery.appendQuotedString(cx.builder, token);
        cx.builder.append(",buyerIdentity:");
        tokenType.appendTo(cx.builder);
        cx.builder.append(')');
        cx.builder.append('{');
        StringBuilder builder2 = cx.builder;
        // The payload query writes into the same builder as cx, so its userErrors, warnings and
        // cart selections land inside the brace opened above.
        Storefront.CartBuyerIdentityUpdatePayloadQuery payloadQuery = new Storefront.CartBuyerIdentityUpdatePayloadQuery(builder2);
        payloadQuery.startField("userErrors");
        builder2.append('{');
        builder2.append("code");
        androidx.constraintlayout.core.state.j_2.a(builder2, ',', "message", ',', "field");
        builder2.append('}');
        payloadQuery.startField("warnings");
        builder2.append('{');
        androidx.constraintlayout.core.state.l_2.c(builder2, "target", ',', "code", ',');
        builder2.append("message").append('}');
        payloadQuery.appendCart(CheckoutQueryBuilder.ID_READER);
        // Closes the selection opened before the payload fields; without it, the cart query
        // appended next would nest inside this field.
        cx.builder.append('}');
        cx.appendCartQuery(new ProductIdQuery(CommonFunctions.getCartId()), list, CheckoutQueryBuilder.ID_READER_ALT);
    }

    @Override
    public void onResult(boolean z) {
        FilterCategoriesFragment filterCategoriesFragment = (FilterCategoriesFragment) this.target;
        AtomicReference<String> atomicReference = (AtomicReference<String>) this.extra;
        int i = FilterCategoriesFragment.defaultValue;
        Objects.requireNonNull(filterCategoriesFragment);
        // A false result does nothing; a true one needs the fragment's activity to be a
        // CommonFiltersActivity, because categoryId, selectedFilters and sortOrder are read
        // through that cast.
        if (z) {
            ProductCategory productCategory = RealmQueries.findCategory(Realm.getDefaultInstance(), CommonFunctions.parseId(((CommonFiltersActivity) filterCategoriesFragment.getActivity()).categoryId));
            // If no category matches, the reference keeps whatever name it already held, and that
            // name goes into the query.
            if (productCategory != null) {
                atomicReference.set(productCategory.getName());
            }
            filterCategoriesFragment.requestCategories(FilterQueries.build(atomicReference.get(), ((CommonFiltersActivity) filterCategoriesFragment.getActivity()).selectedFilters, 0, ((CommonFiltersActivity) filterCategoriesFragment.getActivity()).sortOrder));
        }
    }

    @Override // listeners.ListenerSet.Event
    public final void invoke(Object obj) {
        AnalyticsListener.EventTime time = (AnalyticsListener.EventTime) this.target;
        DecoderCounters counters = (DecoderCounters) this.extra;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // The video decoder was enabled (ExoPlayer 2.19 has no separate per-track-type call).
        analyticsListener.onVideoEnabled(time, counters);
    }
}
