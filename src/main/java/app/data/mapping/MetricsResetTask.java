/*
 * Shares one target across three roles. As an Identifier it builds a node lookup query; as an
 * EventStore it clears the dropped-event rows and stamps the metrics upload time; as a
 * ProductService it posts update notices to the main looper.
 */
package app.data.mapping;

import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import com.belrito.base.service.NodeFragmentDefinition;
import com.belrito.base.service.ProductService;
import com.belrito.base.service.UpdateRunnable;
import com.belrito.base.util.ResultCallback;

import graphql.AbstractQuery;
import graphql.Identifier;
import schema.OrderModels;

public final class MetricsResetTask implements EventStore.RecommendationCallback, OrderModels.RootQueryDefinition, ResultCallback {
    public final Object target;

    public MetricsResetTask(Object target) {
        this.target = target;
    }

    @Override // OrderModels.RootQueryDefinition
    public final void buildNodeQuery(OrderModels.RootQuery rootQuery) {
        Identifier identifier = (Identifier) this.target;
        rootQuery.startField("node");
        // The id argument is written in quotes by appendQuoted, and the node selection is then
        // filled by NodeFragmentDefinition inside its own brace pair.
        rootQuery.query.append("(id:");
        AbstractQuery.appendQuoted(rootQuery.query, identifier.value);
        rootQuery.query.append(')');
        rootQuery.query.append('{');
        new OrderModels.NodeQuery(rootQuery.query).onFragment(new NodeFragmentDefinition());
        rootQuery.query.append('}');
    }

    @Override // EventStore.RecommendationCallback
    public final Object apply(Object obj) {
        EventStore eventStore = (EventStore) this.target;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        // Clearing the dropped counts and stamping the upload time in one pass means the next
        // report counts from zero after the new time. The time from eventStore.clock is joined
        // into the SQL text as a number.
        sQLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
        sQLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime()).execute();
        return null;
    }

    @Override // com.belrito.base.util.ResultCallback
    public final void notifyUpdated(boolean z) {
        ProductService productService = (ProductService) this.target;
        // A Handler bound to the main looper runs the UpdateRunnable on the UI thread, whatever
        // thread calls this.
        new Handler(Looper.getMainLooper()).post(new UpdateRunnable(productService, z));
    }
}
