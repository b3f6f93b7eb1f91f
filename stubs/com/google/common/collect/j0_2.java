// Stand-in for Guava's RegularImmutableList under its obfuscated name in this build (com.google.common.collect.j0_2;
// the served guava has the package but not this name): an array-backed r_2 with its size in j; k is the empty list.
// The served RegularImmutableList can't be its superclass, as it must be an r_2; the rest hands on to ImmutableList.
package com.google.common.collect;

public class j0_2<E> extends r_2<E> {
    public static final j0_2<Object> k = new j0_2<>(new Object[0], 0);
    public final Object[] i;
    public final int j;

    public j0_2(Object[] array, int size) {
        this.i = array;
        this.j = size;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) i[com.google.common.base.Preconditions.checkElementIndex(index, j)];
    }

    @Override
    public int size() {
        return j;
    }

    @Override
    boolean isPartialView() {
        return false;
    }
}
