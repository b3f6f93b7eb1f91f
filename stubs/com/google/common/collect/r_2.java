// Stand-in for Guava's ImmutableList under its obfuscated name in this build (com.google.common.collect.r_2; the
// served guava has the package but not this name): a list that can't be changed. h is the empty list's iterator.
package com.google.common.collect;

import java.util.AbstractList;

public abstract class r_2<E> extends AbstractList<E> {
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
