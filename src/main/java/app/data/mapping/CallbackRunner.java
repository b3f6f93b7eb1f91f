/*
 * Holds two captured objects and lets one instance serve as any of five callback kinds; each
 * method casts target and argument to the types it needs, so an instance works only through the
 * interface whose casts match what it was built with, and any other call fails with
 * ClassCastException. The database step tells whether an event row exists for a transport context.
 * The mutation step writes a GraphQL request that sets a customer's default address. The remaining
 * steps reload a page on the UI thread, forward a tracks change to a listener, and drop a pending
 * request key once a task completes.
 */
package app.data.mapping;

import android.database.sqlite.SQLiteDatabase;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.belrito.base.fragment.CommonPageFragment;
import com.belrito.base.service.ResultCallback;
import app.fragment.callbacks.PageLoadRunnable;
import listeners.ListenerSet;
import schema.Identifier;
import schema.QueryStrings;
import tasks.PendingRequests;
import transport.TransportContext;

public final class CallbackRunner implements EventStore.RecommendationCallback, Continuation, graphql.OrderModels.MutationQueryDefinition,
        ListenerSet.Event, ResultCallback {
    public final Object target;
    public final Object argument;

    public CallbackRunner(Object obj, Object obj2) {
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public Object apply(Object obj) {
        EventStore store = (EventStore) this.target;
        TransportContext transportContext = (TransportContext) this.argument;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // A null id means the store has no row for this context, so no event can point at it and
        // the query is skipped.
        Long contextId = store.getTransportContextId(database, transportContext);
        // Otherwise LIMIT 1 yields at most one row, CONFIG_CREATOR answers through moveToNext
        // whether that row exists, and withCursor closes the cursor afterwards.
        return contextId == null ? Boolean.FALSE
                : (Boolean) EventStore.withCursor(store.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}), KlaviyoResponseHandler.CONFIG_CREATOR);
    }

    /**
     * Everything is appended to the caller's shared builder, so each brace opened here is closed
     * here and the caller can keep writing after it.
     */
    @Override
    public void define(graphql.OrderModels.MutationQuery mutation) {
        String str = (String) this.target;
        Identifier addressId = (Identifier) this.argument;
        mutation.addField("customerDefaultAddressUpdate");
        mutation.builder.append("(customerAccessToken:");
        QueryStrings.appendQuoted(mutation.builder, str.toString());
        StringBuilder addressIdBuilder = mutation.builder;
        addressIdBuilder.append(",addressId:");
        QueryStrings.appendQuoted(mutation.builder, addressId.value);
        StringBuilder argumentsEndBuilder = mutation.builder;
        argumentsEndBuilder.append(')');
        StringBuilder bodyBuilder = mutation.builder;
        bodyBuilder.append('{');
        StringBuilder fieldsBuilder = mutation.builder;
        fieldsBuilder.append("customer");
        fieldsBuilder.append('{');
        fieldsBuilder.append("id");
        fieldsBuilder.append(',');
        fieldsBuilder.append("defaultAddress");
        fieldsBuilder.append('{');
        // The address query writes into the same builder, so its fields land inside the
        // defaultAddress brace opened just above.
        graphql.OrderModels.AddressQuery address = new graphql.OrderModels.AddressQuery(fieldsBuilder);
        address.id();
        address.addField("formattedArea");
        androidx.constraintlayout.core.state.p_2.c(address, "company", "address1", "countryCodeV2", "address2");
        androidx.constraintlayout.core.state.p_2.c(address, "city", "province", "country", "firstName");
        androidx.constraintlayout.core.state.p_2.c(address, "lastName", "name", "phone", "zip");
        // Closes defaultAddress and then customer, so customerUserErrors becomes a sibling of
        // customer in the payload.
        fieldsBuilder.append('}');
        fieldsBuilder.append('}');
        fieldsBuilder.append(',');
        fieldsBuilder.append("customerUserErrors");
        fieldsBuilder.append('{');
        fieldsBuilder.append("code");
        fieldsBuilder.append(',');
        fieldsBuilder.append("message");
        fieldsBuilder.append(',');
        fieldsBuilder.append("field");
        fieldsBuilder.append('}');
        // Closes the payload brace opened right after the argument list.
        mutation.builder.append('}');
    }

    /**
     * The success flag and results are ignored; a reload is posted only while the fragment still
     * has an activity, and a detached fragment drops it silently.
     */
    @Override
    public void onRequestComplete(boolean z, Object[] objArr) {
        Fragment fragment = (Fragment) this.target;
        String str = (String) this.argument;
        int defaultState = CommonPageFragment.defaultState;
        CommonPageFragment commonPageFragment = (CommonPageFragment) fragment;
        FragmentActivity activity = commonPageFragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new PageLoadRunnable(commonPageFragment, str, 0));
        }
    }

    /**
     * Passes the captured event time and tracks to the listener that ListenerSet hands in.
     */
    @Override
    public void invoke(Object obj) {
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
        com.google.android.exoplayer2.Tracks value = (com.google.android.exoplayer2.Tracks) this.argument;
        ((AnalyticsListener) obj).onTracksChanged(eventTime, value);
    }

    /**
     * The key is removed while holding the pendingRequests lock, and the task is returned as it
     * is, so the chain continues with the same Task whether it succeeded or failed.
     */
    @Override
    public Object then(Task task) {
        PendingRequests pendingRequests = (PendingRequests) this.target;
        String str = (String) this.argument;
        synchronized (pendingRequests) {
            pendingRequests.requests.remove(str);
        }
        return task;
    }
}
