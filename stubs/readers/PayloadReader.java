// Stand-in for Google datatransport's local store step that reads an event's payload kept in chunks (renamed
// readers.PayloadReader in this build): joins the "bytes" column of every row, in the cursor's order.
package readers;

import android.database.Cursor;

import java.io.ByteArrayOutputStream;

import app.data.mapping.EventStore;

public final class PayloadReader implements EventStore.RecommendationCallback {
    public static final PayloadReader INSTANCE = new PayloadReader();

    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        while (cursor.moveToNext()) {
            byte[] chunk = cursor.getBlob(0);
            bytes.write(chunk, 0, chunk.length);
        }
        return bytes.toByteArray();
    }
}
