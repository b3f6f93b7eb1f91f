// Stand-in for Realm Java's io.realm.internal.ObserverPairList under the tree's obfuscated name c_2
// (a_2 = Callback, b_2 = ObserverPair with b = listener).
package io.realm.internal;

public class c_2<T extends c_2.b_2> {
    public interface a_2<T extends b_2> {
        void a(T pair, Object observer);
    }

    public abstract static class b_2<T, S> {
        public final S b;

        /**
         * Unlike Realm, the observer is not kept.
         */
        public b_2(T observer, S listener) {
            this.b = listener;
        }
    }
}
