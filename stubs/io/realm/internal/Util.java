// Stand-in for Realm Java's io.realm.internal.Util (a = getOriginalModelClass).
package io.realm.internal;

public class Util {
    /** The model class of a generated proxy class (its superclass), or the class itself. */
    @SuppressWarnings("unchecked")
    public static Class<? extends io.realm.y0_2> a(Class<? extends io.realm.y0_2> clazz) {
        Class<?> superclass = clazz.getSuperclass();
        if (superclass != null && !superclass.equals(Object.class) && !superclass.equals(io.realm.RealmObject.class)
                && io.realm.internal.RealmObjectProxy.class.isAssignableFrom(clazz)) {
            return (Class<? extends io.realm.y0_2>) superclass;
        }
        return clazz;
    }
}
