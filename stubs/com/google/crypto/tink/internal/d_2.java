// Stand-in for an obfuscated Tink internal of this build (com.google.crypto.tink.internal.d_2; tink-android serves
// the package but not this name). a_2 is the function interface the tree's merged callbacks implement; its
// method was not kept in them, so it declares none.
package com.google.crypto.tink.internal;

public final class d_2 {
    private d_2() {
    }

    public interface a_2 {
    }
}
