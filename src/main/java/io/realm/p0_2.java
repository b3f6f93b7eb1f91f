/*
 * Turns each RealmAny into its native handle with a() and hands the handles, the mapping and the
 * table name to query.k.
 */
package io.realm;

import io.realm.internal.TableQuery;
import io.realm.internal.objectstore.OsKeyPathMapping;

import javax.annotation.Nullable;

public class p0_2 {

    public void a(TableQuery query, @Nullable OsKeyPathMapping mapping, String tableName, RealmAny... args) {
        long[] nativeArgs = new long[args.length];
        try {
            for (int i = 0; i < args.length; i++) {
                nativeArgs[i] = args[i].a();
            }
        } catch (IllegalStateException e) {
            throw new IllegalArgumentException("Unmanaged Realm objects are not valid query arguments", e);
        }

        query.k(mapping, tableName, nativeArgs);
    }
}
