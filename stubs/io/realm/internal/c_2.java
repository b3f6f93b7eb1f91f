// Stand-in for Realm Java's io.realm.internal.ObserverPairList under the tree's obfuscated name c_2
// (a_2 = Callback, b_2 = ObserverPair with a = observer, b = listener).
package io.realm.internal;

import java.util.concurrent.CopyOnWriteArrayList;

public class c_2<T extends c_2.b_2> {
    public final CopyOnWriteArrayList<T> a = new CopyOnWriteArrayList<>();

    public interface a_2<T extends b_2> {
        void a(T pair, Object observer);
    }

    public abstract static class b_2<T, S> {
        public final Object a;
        public final S b;

        public b_2(T observer, S listener) {
            this.a = observer;
            this.b = listener;
        }
    }

    public void a(T pair) {
        a.addIfAbsent(pair);
    }

    public boolean b() {
        return a.isEmpty();
    }
}
