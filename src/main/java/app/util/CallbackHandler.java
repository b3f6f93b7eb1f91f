/*
 * Groups several unrelated callbacks in one class with no fields, so the five shared instances
 * behave identically. It releases the session held by a SessionManager.SessionReference, writes a
 * Collection inline fragment into a node query, turns on and initializes InferenceManager when
 * activated, and accepts every Volley request as a filter.
 */
package app.util;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import inference.InferenceManager;
import listeners2.FeatureGate;
import mediautil.ValueConsumer;
import safety.CrashGuard;
import sessions.SessionManager;
import storefront.OrderModels;

public final class CallbackHandler implements FeatureGate.Callback, ValueConsumer,
        com.google.crypto.tink.internal.n_2.a_2, OrderModels.NodeQueryDefinition, RequestQueue.RequestFilter,
        OrderModels.ImageQueryDefinition {
    public static final CallbackHandler INSTANCE = new CallbackHandler();
    public static final CallbackHandler SECOND = new CallbackHandler();
    public static final CallbackHandler THIRD = new CallbackHandler();
    public static final CallbackHandler FOURTH = new CallbackHandler();
    public static final CallbackHandler FIFTH = new CallbackHandler();

    /**
     * The argument must be a SessionManager.SessionReference; any other type fails with
     * ClassCastException.
     */
    @Override
    public final void accept(Object reference) {
        ((SessionManager.SessionReference) reference).session.release();
    }

    @Override
    public final void configure(OrderModels.NodeQuery argument) {
        argument.startInlineFragment("Collection");
        StringBuilder sb = argument.builder;
        final OrderModels.CollectionQuery collectionQuery = new OrderModels.CollectionQuery(sb);
        collectionQuery.addField("title");
        collectionQuery.addField("image");
        // The image selection's braces are written straight to the shared builder, and the final
        // brace closes the Collection fragment opened first, so these appends must keep this
        // order.
        sb.append('{');
        OrderModels.ImageQuery imageFields = new OrderModels.ImageQuery(sb);
        imageFields.addDefaultFields();
        imageFields.addField("id");
        sb.append('}');
        argument.builder.append('}');
    }

    @Override
    public void setActive(boolean activate) {
        if (activate) {
            InferenceManager inferenceManager = InferenceManager.INSTANCE;
            // When CrashGuard has disabled InferenceManager, activation does nothing; otherwise
            // the flag is set before initialize runs, and any failure goes to CrashGuard instead
            // of the caller.
            if (!CrashGuard.isDisabled(InferenceManager.class)) {
                try {
                    InferenceManager.enabled.set(true);
                    InferenceManager.initialize();
                } catch (Throwable th) {
                    CrashGuard.handle(th, InferenceManager.class);
                }
            }
        }
    }

    // Matches every request.
    @Override
    public final boolean apply(Request<?> request) {
        return true;
    }



}
