// Stand-in for Guava's ImmutableMap under its obfuscated name in this build (com.google.common.collect.s_2; the
// served guava has the package but not this name). Hands on to the served ImmutableMap: a_2 is its builder
// (d = put, b = build; a key put twice is an error).
package com.google.common.collect;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public class s_2<K, V> extends AbstractMap<K, V> {
    public final ImmutableMap<K, V> map;

    public s_2(ImmutableMap<K, V> map) {
        this.map = map;
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return map.entrySet();
    }

    public static class a_2<K, V> {
        private final ImmutableMap.Builder<K, V> builder;

        public a_2(int expectedSize) {
            builder = ImmutableMap.builderWithExpectedSize(expectedSize);
        }

        public a_2<K, V> d(K key, V value) {
            builder.put(key, value);
            return this;
        }

        public s_2<K, V> b() {
            return new s_2<>(builder.buildOrThrow());
        }
    }
}
