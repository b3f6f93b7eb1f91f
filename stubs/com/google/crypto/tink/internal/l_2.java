// Stand-in for an obfuscated Tink internal of this build (com.google.crypto.tink.internal.l_2; tink-android serves
// the package but not this name). a_2 is the function interface the tree's merged callbacks implement; its
// method was not kept in them, so it declares none.
package com.google.crypto.tink.internal;

public final class l_2 {
    private l_2() {
    }

    public interface a_2 {
    }
}
