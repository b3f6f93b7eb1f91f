// Stand-in for an obfuscated Tink internal of this build (com.google.crypto.tink.internal.n_2, a parameters
// serializer from P to S; tink-android does not serve the name). a_2 is the function interface the tree's merged
// callbacks implement; its method was not kept in them, so it declares none.
package com.google.crypto.tink.internal;

public class n_2<P, S> {
    public interface a_2 {
    }
}
