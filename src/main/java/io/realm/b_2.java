package io.realm;

import io.realm.internal.OsSharedRealm;
import player.RealmTransactionCallback;

public class b_2 implements OsSharedRealm.InitializationCallback {
    public final a_2 b;
    public final Realm.a_2 a;

    public b_2(a_2 realm, Realm.a_2 transaction) {
        b = realm;
        a = transaction;
    }

    /**
     * The transaction must be a RealmTransactionCallback. Any other Realm.a_2 makes the cast throw.
     */
    @Override
    public void onInit(OsSharedRealm db) {
        // Wraps the opened shared Realm and hands it to the transaction.
        Realm instance = new Realm(db);
        ((RealmTransactionCallback) a).a(instance);
    }
}
