/*
 * Implements several unrelated single-method interfaces. Only apply looks at the mode fixed at
 * construction: mode 0 reads event contexts from a cursor, and any other mode encodes a Report to
 * bytes. The other methods ignore mode: one rebuilds track overrides from a Bundle, one logs a
 * failure, and one passes each value on to a call. Five shared instances are exposed, with modes
 * 0, 2, 3, 4 and 10.
 */
package app.data.mapping;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Base64;

import com.google.android.gms.tasks.OnFailureListener;
import com.belrito.base.service.ApiLogger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import encoders.DataEncoder;
import encoding.PayloadTransformer;
import playerutil.BundleLists;
import playerutil.ValueConsumer;
import priority.PriorityMapper;
import records.DefaultEventContext;
import records.EventContext;
import reportencoding.ReportSerializer;
import reports.Report;
import schema.OrderModels;
import tracks.TrackOverrides;

public final class SerializableMapper implements EventStore.RecommendationCallback, ValueConsumer, com.google.android.exoplayer2.f_2.a_2,
        com.google.crypto.tink.internal.d_2.a_2, PayloadTransformer, OrderModels.FieldDefinition, OnFailureListener {
    public static final SerializableMapper LIST_MAPPER = new SerializableMapper(0);
    public static final SerializableMapper BYTES_SERIALIZER = new SerializableMapper(2);
    public static final SerializableMapper UNBUNDLER = new SerializableMapper(3);
    public static final SerializableMapper PAYLOAD_SERIALIZER = new SerializableMapper(4);
    public static final SerializableMapper TAG_SERIALIZER = new SerializableMapper(10);
    /**
     * Only the value 0 is tested, so modes 2, 3, 4 and 10 all take the Report-encoding branch of
     * apply.
     */
    public final int mode;

    public SerializableMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0: {
                Cursor cursor = (Cursor) obj;
                ArrayList arrayList = new ArrayList();
                while (cursor.moveToNext()) {
                    // Columns read here: 1 name, 2 priority number mapped through PriorityMapper,
                    // 3 extras as Base64 text.
                    EventContext.Builder builder = EventContext.builder();
                    builder.setName(cursor.getString(1));
                    builder.setPriority(PriorityMapper.fromValue(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    // Flag 0 is Base64.DEFAULT, and malformed text makes decode throw
                    // IllegalArgumentException. Null text gives null extras, not an empty array.
                    byte[] extras = string == null ? null : Base64.decode(string, 0);
                    // The cast requires EventContext.builder to return the default builder, whose
                    // extras field is set directly.
                    DefaultEventContext.Builder contextBuilder = (DefaultEventContext.Builder) builder;
                    contextBuilder.extras = extras;
                    arrayList.add(contextBuilder.build());
                }
                // An empty cursor yields an empty list, never null.
                return arrayList;
            }
            default: {
                Report report = (Report) obj;
                DataEncoder encoder = ReportSerializer.ENCODER;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // An IOException from the encoder is caught and ignored, and whatever bytes were
                // written before it are returned.
                try {
                    encoder.encode(report, byteArrayOutputStream);
                } catch (IOException unused) {
                }
                return byteArrayOutputStream.toByteArray();
            }
        }
    }

    @Override // com.google.android.exoplayer2.f_2.a_2
    public final com.google.android.exoplayer2.f_2 f(Bundle bundle) {
        com.google.android.exoplayer2.f_2.a_2 creator = TrackOverrides.TrackOverride.CREATOR;
        // Integer.toString(0, 36) is "0", the bundle key under which the override list is read.
        ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
        List list = BundleLists.fromBundleList(creator, parcelableArrayList, com.google.common.collect.j0_2.k);
        com.google.common.collect.s_2.a_2 mapBuilder = new com.google.common.collect.s_2.a_2<>(4);
        // Each override is handed to the map builder in list order under its own key, and the
        // built result becomes the new TrackOverrides.
        for (int i = 0; i < list.size(); i++) {
            TrackOverrides.TrackOverride trackOverride = (TrackOverrides.TrackOverride) list.get(i);
            mapBuilder.d(trackOverride.key, trackOverride);
        }
        return new TrackOverrides(mapBuilder.b());
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        // The failure is logged with an empty message and the exception, and nothing is rethrown.
        ApiLogger.logError("", exc, "ExampleShop", "FirebaseMessaging/token", null);
    }

    @Override
    public final void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.b_2.a_2) obj).c();
    }
}
