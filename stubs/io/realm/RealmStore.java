// Stand-in for Realm Java's storage engine (the native core cannot load on this JVM): an in-memory object store.
// One store per RealmConfiguration (by path), kept for the life of the process. It holds the model objects
// themselves, one list per model class; the generated proxies in io/realm are not used by it.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();
    /** Objects held by some store (managed), and objects deleted from one (no longer valid). */
    // Identity maps: models override equals (by id), but a stored object and a copy are different rows.
    private static final Map<Object, RealmStore> MANAGED = Collections.synchronizedMap(new IdentityHashMap<>());
    private static final Map<Object, Boolean> DELETED = Collections.synchronizedMap(new IdentityHashMap<>());

    final Map<Class<?>, List<Object>> tables = new HashMap<>();
    long schemaVersion;

    static synchronized RealmStore of(RealmConfiguration configuration) {
        return STORES.computeIfAbsent(configuration.canonicalPath, path -> new RealmStore());
    }

    static boolean isDeleted(Object object) {
        return object != null && DELETED.containsKey(object);
    }

    synchronized List<Object> table(Class<?> clazz) {
        return tables.computeIfAbsent(modelClass(clazz), c -> new ArrayList<>());
    }

    /** A snapshot of the objects of one class, in insertion order. */
    synchronized List<Object> all(Class<?> clazz) {
        List<Object> list = tables.get(modelClass(clazz));
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    static Class<?> modelClass(Class<?> clazz) {
        // An anonymous or generated subclass of a model counts as the model itself.
        Class<?> c = clazz;
        while (c.getSuperclass() != null && c.getSuperclass() != RealmObject.class && c.getSuperclass() != Object.class
                && (c.isAnonymousClass() || c.getName().startsWith("io.realm."))) {
            c = c.getSuperclass();
        }
        return c;
    }

    // ---- reflection on model fields ----

    static synchronized List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(modelClass(clazz), c -> {
            List<Field> out = new ArrayList<>();
            for (Class<?> k = c; k != null && k != Object.class && k != RealmObject.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isAnnotationPresent(Ignore.class)
                            || f.isSynthetic()) {
                        continue;
                    }
                    f.setAccessible(true);
                    out.add(f);
                }
            }
            return out;
        });
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in class " + clazz.getSimpleName());
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field f : fields(clazz)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    static Object get(Object object, Field f) {
        try {
            return f.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Object object, Field f, Object value) {
        try {
            f.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The value of a field path such as "name" or "category.id"; a list on the way gives a list of values. */
    static Object value(Object object, String path) {
        Object current = object;
        for (String part : path.split("\\.")) {
            if (current == null) {
                return null;
            }
            if (current instanceof List) {
                List<Object> values = new ArrayList<>();
                for (Object o : (List<?>) current) {
                    Object v = o == null ? null : get(o, field(o.getClass(), part));
                    if (v instanceof List) {
                        values.addAll((List<?>) v);
                    } else {
                        values.add(v);
                    }
                }
                current = values;
            } else {
                current = get(current, field(current.getClass(), part));
            }
        }
        return current;
    }

    @SuppressWarnings("unchecked")
    static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> c = (Constructor<E>) modelClass(clazz).getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Model class needs a constructor without arguments: " + clazz.getName(), e);
        }
    }

    static boolean isModel(Object value) {
        return value instanceof RealmModel;
    }

    // ---- writes ----

    /**
     * Puts a copy of the object (and of the objects it links to) in the store. With update, an object whose
     * primary key is already stored has its fields overwritten and the stored object is returned.
     */
    synchronized <E> E copyIn(E object, boolean update, Map<Object, Object> done) {
        if (object == null) {
            return null;
        }
        if (MANAGED.get(object) == this) {
            return object;
        }
        Object earlier = done.get(object);
        if (earlier != null) {
            return cast(earlier);
        }
        Class<?> clazz = modelClass(object.getClass());
        Field pk = primaryKey(clazz);
        List<Object> table = table(clazz);
        Object target = null;
        if (pk != null) {
            Object key = get(object, pk);
            for (Object o : table) {
                if (Objects.equals(get(o, pk), key)) {
                    target = o;
                    break;
                }
            }
            if (target != null && !update) {
                throw new io.realm.exceptions.RealmPrimaryKeyConstraintException(
                        "Primary key value already exists: " + key + " .");
            }
        }
        boolean insert = target == null;
        if (insert) {
            // The stored row is a plain model instance, so setting its fields outside a write
            // transaction succeeds here, while Realm throws IllegalStateException for a managed
            // object.
            target = newInstance(clazz);
        }
        done.put(object, target);
        for (Field f : fields(clazz)) {
            set(target, f, copyValue(get(object, f), update, done));
        }
        if (insert) {
            table.add(target);
            MANAGED.put(target, this);
        }
        return cast(target);
    }

    private Object copyValue(Object value, boolean update, Map<Object, Object> done) {
        if (isModel(value)) {
            return copyIn(value, update, done);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object o : (RealmList<?>) value) {
                list.add(isModel(o) ? copyIn(o, update, done) : o);
            }
            // The list is only marked managed: an object added to it later is not copied into the
            // store, whereas adding to Realm's managed list copies the object in.
            list.managed = true;
            return list;
        }
        // Other values, byte arrays and Dates included, are stored by reference, so changing them
        // on the source object also changes the stored row, while Realm keeps its own copy.
        return value;
    }

    synchronized boolean delete(Object object) {
        if (object == null) {
            return false;
        }
        List<Object> table = tables.get(modelClass(object.getClass()));
        if (table == null) {
            return false;
        }
        for (int i = 0; i < table.size(); i++) {
            if (table.get(i) == object) {
                // Links from other stored objects and lists still point at the deleted object,
                // whereas Realm clears such links and removes the object from lists.
                table.remove(i);
                MANAGED.remove(object);
                DELETED.put(object, Boolean.TRUE);
                return true;
            }
        }
        return false;
    }

    synchronized void deleteAll(Class<?> clazz) {
        for (Object o : all(clazz)) {
            delete(o);
        }
    }

    synchronized void clearAll() {
        for (List<Object> table : new ArrayList<>(tables.values())) {
            for (Object o : new ArrayList<>(table)) {
                delete(o);
            }
        }
        tables.clear();
    }

    // ---- detached copies ----

    static <E> E detach(E object, int depth, int maxDepth, Map<Object, Object> done) {
        if (object == null || depth > maxDepth) {
            return null;
        }
        Object earlier = done.get(object);
        if (earlier != null) {
            return cast(earlier);
        }
        Object copy = newInstance(object.getClass());
        done.put(object, copy);
        for (Field f : fields(object.getClass())) {
            Object v = get(object, f);
            if (isModel(v)) {
                v = detach(v, depth + 1, maxDepth, done);
            } else if (v instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object o : (RealmList<?>) v) {
                    if (isModel(o)) {
                        if (depth + 1 <= maxDepth) {
                            list.add(detach(o, depth + 1, maxDepth, done));
                        }
                    } else {
                        list.add(o);
                    }
                }
                v = list;
            }
            set(copy, f, v);
        }
        return cast(copy);
    }

    static Map<Object, Object> identityMap() {
        return new IdentityHashMap<>();
    }

    @SuppressWarnings("unchecked")
    static <T> T cast(Object o) {
        return (T) o;
    }
}
