// Stand-in for Guava's UnmodifiableListIterator under its obfuscated name in this build
// (com.google.common.collect.a_2; the served guava has the package but not this name).
package com.google.common.collect;

import java.util.ListIterator;

public abstract class a_2<E> implements ListIterator<E> {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }
}
