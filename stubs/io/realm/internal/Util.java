// Stand-in for Realm Java's io.realm.internal.Util (a = getOriginalModelClass).
package io.realm.internal;

public class Util {
    /** The model class of a generated proxy class (its superclass), or the class itself. */
    @SuppressWarnings("unchecked")
    public static Class<? extends io.realm.RealmModel> a(Class<? extends io.realm.RealmModel> clazz) {
        Class<?> superclass = clazz.getSuperclass();
        // Unlike Realm, a subclass that is not a proxy comes back unchanged.
        if (superclass != null && !superclass.equals(Object.class) && !superclass.equals(io.realm.RealmObject.class)
                && io.realm.internal.RealmObjectProxy.class.isAssignableFrom(clazz)) {
            return (Class<? extends io.realm.RealmModel>) superclass;
        }
        return clazz;
    }
}
