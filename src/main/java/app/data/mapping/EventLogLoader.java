/*
 * Holds three untyped slots that each callback casts differently. The cursor path rebuilds stored
 * events row by row, reading the payload either inline or from separate chunk rows, and appends
 * them to a list the caller owns. The other two paths only hand a flag to a runnable on an
 * activity's UI thread.
 */
package app.data.mapping;

import android.database.Cursor;
import android.view.ViewGroup;

import com.belrito.base.activity.BaseProductDetailActivity;
import com.belrito.base.activity.CommonBasketActivity;
import com.belrito.base.adapter.CommonBasketAdapter;
import com.belrito.base.util.BooleanCallback;
import com.belrito.theme8.activity.Theme8ProductDetailActivity;

import java.util.List;

import app.listeners.ActionRunnable;
import detailtasks.DetailRunnable;
import encoding.Encoding;
import filters.SizeChart;
import readers.PayloadReader;
import records.DefaultEventRecord;
import records.EncodedPayload;
import records.EventContext;
import records.EventRecord;

/**
 * Slot meaning depends on the callback used: (activity, ViewGroup, SizeChart) for status,
 * (EventStore, List, EventContext) for cursor mapping, (adapter, String[], String) for basket
 * completion.
 */
public final class EventLogLoader implements EventStore.RecommendationCallback, BooleanCallback, BaseProductDetailActivity.StatusCallback {
    public final Object first;
    public final Object second;
    public final Object third;

    public EventLogLoader(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // com.belrito.base.activity.BaseProductDetailActivity.StatusCallback
    public final void onStatus(boolean z) {
        Theme8ProductDetailActivity theme8ProductDetailActivity = (Theme8ProductDetailActivity) this.first;
        ViewGroup viewGroup = (ViewGroup) this.second;
        SizeChart detailItem = (SizeChart) this.third;
        // The status flag, view group and size chart are passed together to the UI thread, so the
        // view is touched only there.
        theme8ProductDetailActivity.runOnUiThread(new DetailRunnable(theme8ProductDetailActivity, z, viewGroup, detailItem));
    }

    @Override // EventStore.RecommendationCallback
    public final Object apply(Object obj) {
        EventStore eventStore = (EventStore) this.first;
        List list = (List) this.second;
        EventContext eventContext = (EventContext) this.third;
        Cursor cursor = (Cursor) obj;
        // Column layout read here: 0 id, 1 name, 2 event millis, 3 uptime millis, 4 encoding name,
        // 5 inline bytes, 6 optional code, 7 inline flag.
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            // A nonzero column 7 means the payload bytes sit in column 5 of this row. Zero means
            // they must be gathered from event_payloads.
            boolean z = cursor.getInt(7) != 0;
            EventRecord.Builder builder = EventRecord.builder();
            builder.setName(cursor.getString(1));
            builder.setEventMillis(cursor.getLong(2));
            builder.setUptimeMillis(cursor.getLong(3));
            if (z) {
                // A null encoding name falls back to EventStore.DEFAULT_ENCODING, in both payload
                // branches.
                String string = cursor.getString(4);
                builder.setPayload(new EncodedPayload(string == null ? EventStore.DEFAULT_ENCODING : new Encoding(string), cursor.getBlob(5)));
            } else {
                // The payload is stored in separate chunks, read them in sequence order
                String string2 = cursor.getString(4);
                // Runs one extra query per event, ordered by sequence_num, and PayloadReader turns
                // that cursor into one byte array. For id 42 the query selects bytes where
                // event_id is "42".
                builder.setPayload(new EncodedPayload(string2 == null ? EventStore.DEFAULT_ENCODING : new Encoding(string2), (byte[]) EventStore.withCursor(eventStore.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(id)}, null, null, "sequence_num"), PayloadReader.INSTANCE)));
            }
            // code is set only when column 6 is not null; otherwise the builder keeps its default.
            // The cast requires EventRecord.builder to return a DefaultEventRecord.Builder.
            if (!cursor.isNull(6)) {
                ((DefaultEventRecord.Builder) builder).code = Integer.valueOf(cursor.getInt(6));
            }
            // Every row yields one PersistedEvent tied to the same eventContext. The result is the
            // filled list, and apply itself returns null.
            list.add(new PersistedEvent(id, eventContext, builder.build()));
        }
        return null;
    }

    @Override // com.belrito.base.util.BooleanCallback
    public final void onComplete(boolean z) {
        // The adapter's context must be a CommonBasketActivity, since the runnable is posted
        // through that activity's UI thread.
        CommonBasketAdapter commonBasketAdapter = (CommonBasketAdapter) this.first;
        String[] strArr = (String[]) this.second;
        String str = (String) this.third;
        ((CommonBasketActivity) commonBasketAdapter.context).runOnUiThread(new ActionRunnable(commonBasketAdapter, strArr, str));
    }
}
