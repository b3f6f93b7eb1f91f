/*
 * Provides a Set that forwards each method shown to the delegate in field a, which the constructor
 * always sets to a c_2; c_2 in turn forwards each call to its own HashSet. Membership, duplicates
 * and null therefore follow HashSet rules: equals and hashCode decide equality, adding an element
 * already present returns false, one null element is allowed, and iteration order is unspecified.
 */
package io.realm;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.annotation.Nullable;

public class g1_2<E> implements Set<E>, RealmCollection<E> {

    // Implementation all calls are forwarded to; an unmanaged, hash-based set
    public final b_2<E> a;
    /**
     * Each new g1_2 gets its own c_2, so two sets never share storage.
     */
    public g1_2() {
        a = new c_2<>();
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        return this.a.addAll(collection);
    }

    @Override
    public void clear() {
        this.a.clear();
    }

    @Override
    public boolean isEmpty() {
        return this.a.isEmpty();
    }

    @Override
    public Iterator<E> iterator() {
        return this.a.iterator();
    }

    @Override
    public boolean remove(@Nullable Object object) {
        return this.a.remove(object);
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        return this.a.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        return this.a.retainAll(collection);
    }

    @Override
    public int size() {
        return this.a.size();
    }

    @Override
    public Object[] toArray() {
        return this.a.toArray();
    }

    @Override
    public <T> T[] toArray(T[] array) {
        return this.a.toArray(array);
    }

    /**
     * Example: add(x) twice returns true and then false, and size() stays 1.
     */
    @Override
    public boolean add(@Nullable E object) {
        return this.a.add(object);
    }

    @Override
    public boolean contains(@Nullable Object object) {
        return this.a.contains(object);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        return this.a.containsAll(collection);
    }

    // Base type of the set implementations that g1_2 forwards to
    public abstract static class b_2<E> implements Set<E>, RealmCollection<E> {
    }

    /**
     * Field a is final and created once here, so clear, removeAll and retainAll change that same
     * HashSet rather than replacing it.
     */
    public static class c_2<E> extends b_2<E> {
        public final Set<E> a;

        public c_2() {
            a = new HashSet<>();
        }

        @Override
        public boolean add(@Nullable E object) {
            return a.add(object);
        }

        @Override
        public boolean addAll(Collection<? extends E> collection) {
            return a.addAll(collection);
        }

        @Override
        public void clear() {
            a.clear();
        }

        @Override
        public boolean contains(@Nullable Object object) {
            return a.contains(object);
        }

        @Override
        public boolean containsAll(Collection<?> collection) {
            return a.containsAll(collection);
        }

        @Override
        public boolean isEmpty() {
            return a.isEmpty();
        }

        @Override
        public Iterator<E> iterator() {
            // The HashSet iterator is fail-fast: changing the set during iteration other than
            // through the iterator's own remove usually throws ConcurrentModificationException.
            return a.iterator();
        }

        @Override
        public boolean remove(@Nullable Object object) {
            return a.remove(object);
        }

        @Override
        public boolean removeAll(Collection<?> collection) {
            return a.removeAll(collection);
        }

        @Override
        public boolean retainAll(Collection<?> collection) {
            return a.retainAll(collection);
        }

        @Override
        public int size() {
            return a.size();
        }

        @Override
        public Object[] toArray() {
            return a.toArray();
        }

        @Override
        public <T> T[] toArray(T[] array) {
            // If array is large enough it is filled, and the slot after the last element is set to
            // null; otherwise a new array of the same runtime type is returned.
            return a.toArray(array);
        }
    }
}
