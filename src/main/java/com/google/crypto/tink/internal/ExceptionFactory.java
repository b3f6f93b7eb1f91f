// The app's helper under a renamed name of this build (com.google.crypto.tink.internal.ExceptionFactory; not a
// Tink name) that a Realm proxy throws from a primary-key setter: the error for changing a stored object's primary key.
package com.google.crypto.tink.internal;

public final class ExceptionFactory {
    private ExceptionFactory() {
    }

    /**
     * realm is not read. The message is returned as an IllegalStateException for the caller to
     * throw.
     */
    public static RuntimeException create(Object realm, String message) {
        return new IllegalStateException(message);
    }
}
