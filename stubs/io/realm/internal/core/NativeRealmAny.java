// Stand-in for Realm Java's io.realm.internal.core.NativeRealmAny: one RealmAny value, kept as a Java object,
// with a key (getNativePtr) by which a list or query finds it again.
package io.realm.internal.core;

import io.realm.RealmAny;
import io.realm.RealmProxyMediator;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.RealmModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.bson.types.Decimal128;
import org.bson.types.ObjectId;

/**
 * Holds one RealmAny value as a Java object; the first getNativePtr call appends the instance to a
 * static list and keeps its index as the key, which fromPtr maps back, where Realm uses a native
 * pointer.
 */
public class NativeRealmAny {
    private static final List<NativeRealmAny> VALUES = new ArrayList<>();

    private final Object value;
    private long ptr = -1;

    public NativeRealmAny() {
        this(null);
    }

    public NativeRealmAny(Object value) {
        this.value = value;
    }

    public static synchronized NativeRealmAny fromPtr(long ptr) {
        return VALUES.get((int) ptr);
    }

    public synchronized long getNativePtr() {
        synchronized (VALUES) {
            if (ptr < 0) {
                VALUES.add(this);
                ptr = VALUES.size() - 1;
            }
        }
        return ptr;
    }

    public Object getValue() {
        return value;
    }

    /**
     * Type comes from the Java class, not native storage; Number is tested last, so Integer or
     * Long give INTEGER and any other object gives OBJECT.
     */
    public RealmAny.Type getType() {
        if (value == null) {
            return RealmAny.Type.NULL;
        } else if (value instanceof Boolean) {
            return RealmAny.Type.BOOLEAN;
        } else if (value instanceof String) {
            return RealmAny.Type.STRING;
        } else if (value instanceof byte[]) {
            return RealmAny.Type.BINARY;
        } else if (value instanceof Date) {
            return RealmAny.Type.DATE;
        } else if (value instanceof Float) {
            return RealmAny.Type.FLOAT;
        } else if (value instanceof Double) {
            return RealmAny.Type.DOUBLE;
        } else if (value instanceof Decimal128) {
            return RealmAny.Type.DECIMAL128;
        } else if (value instanceof ObjectId) {
            return RealmAny.Type.OBJECT_ID;
        } else if (value instanceof UUID) {
            return RealmAny.Type.UUID;
        } else if (value instanceof Number) {
            return RealmAny.Type.INTEGER;
        }
        return RealmAny.Type.OBJECT;
    }

    public long asLong() {
        return ((Number) value).longValue();
    }

    public boolean asBoolean() {
        return (Boolean) value;
    }

    public String asString() {
        return (String) value;
    }

    public byte[] asBinary() {
        return (byte[]) value;
    }

    public Date asDate() {
        return (Date) value;
    }

    public float asFloat() {
        return ((Number) value).floatValue();
    }

    public double asDouble() {
        return ((Number) value).doubleValue();
    }

    public Decimal128 asDecimal128() {
        return (Decimal128) value;
    }

    public ObjectId asObjectId() {
        return (ObjectId) value;
    }

    public UUID asUUID() {
        return (UUID) value;
    }

    /** The model class of an OBJECT value (the stored object's own class). */
    public Class<?> getModelClass(OsSharedRealm sharedRealm, RealmProxyMediator mediator) {
        if (!(value instanceof RealmModel)) {
            throw new RealmException("Not a Realm model: " + value);
        }
        return value.getClass();
    }

    public String getRealmModelTableName(OsSharedRealm sharedRealm) {
        return Table.getTableNameForClass(value.getClass().getSimpleName());
    }

    /** An OBJECT value's key: this value's own key, by which BaseRealm.get finds the object again. */
    public long getRealmModelRowKey() {
        return getNativePtr();
    }
}
