// Stand-in for Realm Java's io.realm.RealmAny: a value held by its operator (b; a = the native value's key) and
// its Type enum, which the tree's RealmAny operators name. getTypedClass: the Java class of a value of the type.
package io.realm;

import java.util.Date;

import org.bson.types.Decimal128;
import org.bson.types.ObjectId;

public class RealmAny {
    public final q0_2 b;

    public RealmAny(q0_2 operator) {
        this.b = operator;
    }

    public long a() {
        return b.a().getNativePtr();
    }

    public enum Type {
        INTEGER(Long.class), BOOLEAN(Boolean.class), STRING(String.class), BINARY(byte[].class), DATE(Date.class),
        FLOAT(Float.class), DOUBLE(Double.class), DECIMAL128(Decimal128.class), OBJECT_ID(ObjectId.class),
        UUID(java.util.UUID.class), OBJECT(RealmModel.class), NULL(null);

        private final Class<?> typedClass;

        Type(Class<?> typedClass) {
            this.typedClass = typedClass;
        }

        public Class<?> getTypedClass() {
            return typedClass;
        }
    }
}
