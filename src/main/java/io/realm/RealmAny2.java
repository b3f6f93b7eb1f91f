/*
 * Holds a RealmAny type tag together with an optional native value. wrap reads the native value's
 * type and returns the matching subclass, so callers can use cast and getNativeValue without
 * switching on the type themselves. Object values become a typed model operator only when the
 * owner is a Realm and its model class can be resolved; otherwise they become a generic object
 * value.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.core.NativeRealmAny;

import javax.annotation.Nullable;

/**
 * Holds a {@link RealmAny} value of a given type, optionally backed by its native value.
 */
public abstract class RealmAny2 {

    /**
     * Left null by the single-argument constructor.
     */
    @Nullable
    public NativeRealmAny nativeValue;
    public RealmAny.Type type;

    public RealmAny2(RealmAny.Type type) {
        this.type = type;
    }

    public RealmAny2(RealmAny.Type type, NativeRealmAny nativeValue) {
        this.type = type;
        this.nativeValue = nativeValue;
    }
    /**
     * nativeRealmAny must be non-null, since its type is read before anything else.
     */
    public static RealmAny2 wrap(BaseRealm baseRealm, NativeRealmAny nativeRealmAny) {
        RealmAny.Type type = nativeRealmAny.getType();
        switch (type) {
            case INTEGER:
                return new UrlMatchUtils(nativeRealmAny);
            case BOOLEAN:
                return new BooleanRealmAnyOperator(nativeRealmAny);
            case STRING:
                return new StringRealmAnyOperator(nativeRealmAny);
            case BINARY:
                return new BinaryRealmAnyOperator(nativeRealmAny);
            case DATE:
                return new DateRealmAnyOperator(nativeRealmAny);
            case FLOAT:
                return new FloatRealmAnyOperator(nativeRealmAny);
            case DOUBLE:
                return new DoubleRealmAnyOperator(nativeRealmAny);
            case DECIMAL128:
                return new Decimal128RealmAnyOperator(nativeRealmAny);
            case OBJECT_ID:
                return new ObjectIdRealmAnyOperator(nativeRealmAny);
            case UUID:
                return new UUIDRealmAnyOperator(nativeRealmAny);
            case OBJECT:
                // Typed model classes are only resolved for Realm instances
                if (baseRealm instanceof Realm) {
                    try {
                        // Resolving the class needs the shared Realm and the schema mediator of
                        // this Realm's configuration.
                        Class<?> clazz =  nativeRealmAny.getModelClass(baseRealm.sharedRealm,
                                baseRealm.configuration.schemaMediator);
                        return new RealmModelOperator(baseRealm, nativeRealmAny,clazz);
                    } catch (RealmException ignored) { }
                }
                // Reached for any BaseRealm that is not a Realm, such as MutableSchemaRealm, and
                // when resolving the model class threw RealmException.
                return new RealmAnyObjectValue(baseRealm, nativeRealmAny);
            case NULL:
                return new NullRealmAnyOperator(nativeRealmAny);
            default:
                // Any type not listed above ends here as a ClassCastException naming that type.
                throw new ClassCastException("Couldn't cast to " + type);
        }
    }

    public abstract NativeRealmAny getNativeValue();

    public abstract <T> T cast(Class<T> clazz);

    /**
     * Answers from the type tag alone, without reading the native value.
     */
    public Class<?> getValueClass() {
        return type.getTypedClass();
    }
}
