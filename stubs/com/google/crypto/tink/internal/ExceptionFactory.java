// Stand-in for an R8 outline helper of the shrunk build, under the name the tree's CategoryRealmProxy gives it
// (w_2 in this package is the same helper under its obfuscated name).
package com.google.crypto.tink.internal;

import io.realm.BaseRealm;
import io.realm.exceptions.RealmException;

public final class ExceptionFactory {
    public static RealmException create(BaseRealm realm, String message) {
        return w_2.a(realm, message);
    }
}
