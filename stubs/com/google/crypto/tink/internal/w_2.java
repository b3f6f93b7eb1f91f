// Stand-in for an obfuscated helper of this build (com.google.crypto.tink.internal.w_2; not a served name) that the
// Realm proxies throw from a primary-key setter: the error for changing a primary key of a stored object.
package com.google.crypto.tink.internal;

public final class w_2 {
    private w_2() {
    }

    public static RuntimeException a(Object realm, String message) {
        return new IllegalStateException(message);
    }
}
