/*
 * Maps a cursor's first row to a ValuePair of column 0 and the long fixed at construction.
 */
package app.data.mapping;

import android.database.Cursor;

import events.ValuePair;

public final class IdPairMapper implements EventStore.RecommendationCallback {
    public final long pairedValue;

    @Override // EventStore.RecommendationCallback
    public final Object apply(Object obj) {
        long j = this.pairedValue;
        Cursor cursor = (Cursor) obj;
        // The cursor must hold a row here, because getLong reads whatever position moveToNext
        // leaves the cursor at.
        cursor.moveToNext();
        return new ValuePair(cursor.getLong(0), j);
    }

    public IdPairMapper(long pairedValue) {
        this.pairedValue = pairedValue;
    }
}
