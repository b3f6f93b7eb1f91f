// Stand-in for Realm Java's io.realm.Realm: an in-memory object store (see RealmStore). Data lives per
// RealmConfiguration for the life of the process; one instance per configuration and thread, counted by
// getDefaultInstance/getInstance and close.
package io.realm;

import io.realm.internal.OsSharedRealm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Realm extends a_2 {
    private static RealmConfiguration defaultConfiguration;

    Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    public Realm(OsSharedRealm sharedRealm) {
        super(sharedRealm);
    }

    /**
     * The context is ignored here; Realm keeps it to find the app's files directory.
     */
    public static synchronized void init(Object context) {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            if (defaultConfiguration == null) {
                // Realm throws until init(Context) is called; this stand-in has no files to set up, so it
                // starts with the default configuration.
                defaultConfiguration = new RealmConfiguration.Builder().build();
            }
            configuration = defaultConfiguration;
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return RealmCache.getRealm(configuration);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    private void checkObject(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    /** Stores a copy of the object and of the objects it links to; a primary key that is already stored throws. */
    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        // The import flags are ignored in this stub.
        checkIfValid();
        checkIfInTransaction();
        checkObject(object);
        return store.copyIn(object, false, RealmStore.identityMap());
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects, ImportFlag... flags) {
        List<E> out = new ArrayList<>();
        for (E e : objects) {
            out.add(copyToRealm(e));
        }
        return out;
    }

    /** Stores a copy of the object, or overwrites the stored object with the same @PrimaryKey value. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkIfValid();
        checkIfInTransaction();
        checkObject(object);
        if (RealmStore.primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return store.copyIn(object, true, RealmStore.identityMap());
    }

    /** Unmanaged (detached) copies of stored objects, down to maxDepth levels of links. */
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects, int maxDepth) {
        // maxDepth is not checked here; Realm throws IllegalArgumentException for a negative one.
        checkIfValid();
        List<E> out = new ArrayList<>();
        Map<Object, Object> done = RealmStore.identityMap();
        for (E e : objects) {
            out.add(RealmStore.detach(e, 0, maxDepth, done));
        }
        return out;
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        return copyFromRealm(objects, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        return copyFromRealm(Collections.singletonList(object)).get(0);
    }

    /** Realm.Transaction under its obfuscated name (a = execute), as the tree's io.realm.b_2 names it. */
    public interface a_2 {
        void a(Realm realm);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        checkIfInTransaction();
        store.deleteAll(clazz);
    }
}
