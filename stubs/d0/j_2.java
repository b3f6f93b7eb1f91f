// Stand-in: obfuscated Glide 3 ModelCache: a = its LruCache, which hands on to the served
// com.bumptech.glide.util.LruCache (it extends it: c = put; a = the cache itself, whose get the tree calls where R8
// read the served cache's private map); b_2 = its pooled ModelKey (a = get, d = the key pool), package-private in
// the served jar, so it stays here.
package d0;

import com.bumptech.glide.util.LruCache;

import java.util.ArrayDeque;
import java.util.Queue;

public class j_2<A, B> {
    public final Lru<b_2<A>, B> a;

    public j_2(int size) {
        a = new Lru<>(size);
    }

    public static final class Lru<K, V> extends LruCache<K, V> {
        public final LruCache<K, V> a = this;

        public Lru(int maxSize) {
            super(maxSize);
        }

        public V c(K key, V value) {
            return put(key, value);
        }
    }

    public static final class b_2<A> {
        public static final Queue<b_2<?>> d = new ArrayDeque<>();
        public A model;
        public int width;
        public int height;

        @SuppressWarnings("unchecked")
        public static <A> b_2<A> a(A model, int width, int height) {
            b_2<A> key;
            synchronized (d) {
                key = (b_2<A>) d.poll();
            }
            if (key == null) {
                key = new b_2<>();
            }
            key.model = model;
            key.width = width;
            key.height = height;
            return key;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof b_2)) {
                return false;
            }
            b_2<?> other = (b_2<?>) o;
            return width == other.width && height == other.height && model.equals(other.model);
        }

        @Override
        public int hashCode() {
            return 31 * (31 * height + width) + model.hashCode();
        }
    }
}
