// Stand-in for Realm Java's io.realm.RealmList under the tree's obfuscated name w0_2 (l = isManaged): a plain
// list. A list held by a stored object of the in-memory store (RealmStore) counts as managed. RealmList extends
// it, so a model's RealmList getter implements an interface's w0_2 one.
package io.realm;

import io.realm.internal.OsList;

import java.util.ArrayList;
import java.util.Collection;

public class w0_2<E> extends ArrayList<E> implements RealmCollection<E> {
    boolean managed;

    public w0_2() {
    }

    /** The generated proxies' managed list over an OsList; the store does not use it. */
    public w0_2(Class<E> clazz, OsList osList, BaseRealm realm) {
        this.managed = true;
    }

    w0_2(Collection<? extends E> items) {
        super(items);
    }

    @Override
    public boolean isManaged() {
        return managed;
    }

    public boolean l() {
        return isManaged();
    }

    @Override
    public boolean isValid() {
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

    public E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return get(0);
    }

    public E last() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return get(size() - 1);
    }

    public E first(E defaultValue) {
        return isEmpty() ? defaultValue : get(0);
    }

    public E last(E defaultValue) {
        return isEmpty() ? defaultValue : get(size() - 1);
    }

    public void move(int oldPos, int newPos) {
        add(newPos, remove(oldPos));
    }

    @SuppressWarnings("unchecked")
    public RealmQuery<E> where() {
        return RealmQuery.over((Collection<Object>) this);
    }

    @Override
    public boolean deleteAllFromRealm() {
        for (E e : new ArrayList<>(this)) {
            if (RealmStore.isManaged(e)) {
                RealmStore.ownerOf(e).delete(e);
            }
        }
        boolean had = !isEmpty();
        clear();
        return had;
    }
}
