// Stand-in for Guava's ImmutableList under its obfuscated name in this build (com.google.common.collect.r_2; the
// served guava has the package but not this name): it extends the served ImmutableList, a list that can't be changed,
// over the get and size of its subclass. h is the empty list's iterator.
package com.google.common.collect;

public abstract class r_2<E> extends ImmutableList<E> {
    public static final a_2<Object> h = new a_2<Object>() {
        @Override
        public boolean hasNext() {
            return false;
        }

        @Override
        public Object next() {
            throw new java.util.NoSuchElementException();
        }

        @Override
        public boolean hasPrevious() {
            return false;
        }

        @Override
        public Object previous() {
            throw new java.util.NoSuchElementException();
        }

        @Override
        public int nextIndex() {
            return 0;
        }

        @Override
        public int previousIndex() {
            return -1;
        }
    };
}
