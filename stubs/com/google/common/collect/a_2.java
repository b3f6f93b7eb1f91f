// Stand-in for Guava's UnmodifiableListIterator under its obfuscated name in this build
// (com.google.common.collect.a_2; the served guava has the package but not this name):
// the served UnmodifiableListIterator, which it extends.
package com.google.common.collect;

public abstract class a_2<E> extends UnmodifiableListIterator<E> {
}
