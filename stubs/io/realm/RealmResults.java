// Stand-in for Realm Java's io.realm.RealmResults: the objects that a RealmQuery found in the in-memory store
// (RealmStore), in query order. It is a snapshot taken by findAll, not a live view.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RealmResults<E> extends ArrayList<E> implements RealmCollection<E> {
    final BaseRealm realm;
    final Class<?> clazz;
    /** The tree's obfuscated collection operator: i.a(true, null) = first(), i.a(false, null) = last(). */
    public final Operator i = new Operator();

    RealmResults(BaseRealm realm, Class<?> clazz, Collection<E> items) {
        super(items);
        this.realm = realm;
        this.clazz = clazz;
    }

    public class Operator {
        public Object a(boolean first, Object defaultValue) {
            if (isEmpty()) {
                if (defaultValue == null) {
                    throw new IndexOutOfBoundsException("No results were found.");
                }
                return defaultValue;
            }
            return first ? get(0) : get(size() - 1);
        }
    }

    public E first() {
        return RealmStore.cast(i.a(true, null));
    }

    public E first(E defaultValue) {
        return isEmpty() ? defaultValue : get(0);
    }

    public E last() {
        return RealmStore.cast(i.a(false, null));
    }

    public E last(E defaultValue) {
        return isEmpty() ? defaultValue : get(size() - 1);
    }

    @SuppressWarnings("unchecked")
    public RealmQuery<E> where() {
        return RealmQuery.over((Collection<Object>) this);
    }

    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    public RealmResults<E> createSnapshot() {
        return new RealmResults<>(realm, clazz, this);
    }

    public Number max(String fieldName) {
        return where().max(fieldName);
    }

    public Number min(String fieldName) {
        return where().min(fieldName);
    }

    public Number sum(String fieldName) {
        return where().sum(fieldName);
    }

    public double average(String fieldName) {
        return where().average(fieldName);
    }

    @Override
    public boolean isValid() {
        return realm == null || !realm.isClosed();
    }

    @Override
    public boolean isManaged() {
        return true;
    }

    @Override
    public boolean isLoaded() {
        return true;
    }

    @Override
    public boolean load() {
        return true;
    }

    public boolean deleteFirstFromRealm() {
        if (isEmpty()) {
            return false;
        }
        deleteFromRealm(0);
        return true;
    }

    public boolean deleteLastFromRealm() {
        if (isEmpty()) {
            return false;
        }
        deleteFromRealm(size() - 1);
        return true;
    }

    public void deleteFromRealm(int location) {
        E e = remove(location);
        if (realm != null) {
            realm.checkIfInTransaction();
        }
        RealmStore owner = RealmStore.ownerOf(e);
        if (owner != null) {
            owner.delete(e);
        }
    }

    @Override
    public boolean deleteAllFromRealm() {
        if (realm != null) {
            realm.checkIfInTransaction();
        }
        List<E> items = new ArrayList<>(this);
        clear();
        for (E e : items) {
            RealmStore owner = RealmStore.ownerOf(e);
            if (owner != null) {
                owner.delete(e);
            }
        }
        return !items.isEmpty();
    }
}
