// Stand-in for an R8 outline helper of the shrunk build (named after the package R8 put it in): the error a
// Realm proxy throws when a primary key is set again, after checking its realm.
package com.google.crypto.tink.internal;

import io.realm.BaseRealm;
import io.realm.exceptions.RealmException;

public final class w_2 {
    public static RealmException a(BaseRealm realm, String message) {
        realm.checkIfValid();
        return new RealmException(message);
// Stand-in for an obfuscated helper of this build (com.google.crypto.tink.internal.w_2; not a served name) that the
// Realm proxies throw from a primary-key setter: the error for changing a primary key of a stored object.

    private w_2() {
    }

    public static RuntimeException a(Object realm, String message) {
        return new IllegalStateException(message);
    }
}
