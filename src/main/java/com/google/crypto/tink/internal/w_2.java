// The app's R8 outline helper (named after the package R8 put it in): the error a Realm proxy throws when a primary
// key is set again, after checking its realm.
package com.google.crypto.tink.internal;

import io.realm.BaseRealm;
import io.realm.exceptions.RealmException;

public final class w_2 {
    public static RealmException a(BaseRealm realm, String message) {
        // A closed realm, or one on the wrong thread, fails here first with Realm's own error.
        realm.checkIfValid();
        return new RealmException(message);
    }
}
