/*
 * Holds four untyped slots, read differently by its two callbacks. The database path runs a raw
 * SQL string and maps its cursor to Metrics. The UI path forwards a favorite-toggle result to the
 * item list's activity thread along with the dialog, item and favorite view.
 */
package app.data.mapping;

import android.app.AlertDialog;
import android.database.sqlite.SQLiteDatabase;

import com.belrito.base.activity.BelritoBaseActivity;
import com.belrito.base.model.Item;
import com.belrito.base.util.BooleanCallback;
import com.belrito.base.view.ShopneyFavoriteView;
import com.belrito.theme8.adapter.Theme8ItemListAdapter;

import java.util.Map;

import events.Metrics;
import favoritetasks.FavoriteRunnable;

public final class RawQueryLoader implements EventStore.RecommendationCallback, BooleanCallback {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public RawQueryLoader(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // EventStore.RecommendationCallback
    public final Object apply(Object obj) {
        EventStore eventStore = (EventStore) this.first;
        String str = (String) this.second;
        Map map = (Map) this.third;
        Metrics.Builder builder = (Metrics.Builder) this.fourth;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        // The SQL from the second slot runs with an empty bind array, so it must contain no ?
        // placeholders. MetricsCursorMapper receives the store, map and builder, and its result is
        // cast to Metrics.
        return (Metrics) EventStore.withCursor(sQLiteDatabase.rawQuery(str, new String[0]), new MetricsCursorMapper(eventStore, map, builder));
    }

    @Override // com.belrito.base.util.BooleanCallback
    public final void onComplete(boolean z) {
        Theme8ItemListAdapter theme8ItemListAdapter = (Theme8ItemListAdapter) this.first;
        AlertDialog alertDialog = (AlertDialog) this.second;
        Item item = (Item) this.third;
        // The adapter's context must be a BelritoBaseActivity, because the runnable, which carries
        // the flag and all four slot values, is posted through its UI thread.
        ShopneyFavoriteView shopneyFavoriteView = (ShopneyFavoriteView) this.fourth;
        ((BelritoBaseActivity) theme8ItemListAdapter.context).runOnUiThread(new FavoriteRunnable(theme8ItemListAdapter, alertDialog, z, item, shopneyFavoriteView, 1));
    }
}
