/*
 * Static helpers that append values to a caller's StringBuilder, most returning the built string.
 */
package com.belrito.base.activity;

import com.belrito.base.util.RealmQueries;

public final class QueryStringUtils {
    public static String appendShopId(StringBuilder stringBuilder) {
        // Appends the shop domain from the shop info stored in the default Realm.
        stringBuilder.append(RealmQueries.findShopInfo(io.realm.Realm.getDefaultInstance()).getShopDomain());
        return stringBuilder.toString();
    }

    public static void appendDelimitedPair(StringBuilder stringBuilder, char delim, v9.o_2.i8_2 query, String key, String val) {
        // Only the delimiter is written to stringBuilder; key and then val are passed to query.b.
        stringBuilder.append(delim);
        query.b(key);
        query.b(val);
    }

    /** The shop's host after the given scheme (the base of the product pages' embedded HTML). */
    public static String appendHost(StringBuilder stringBuilder) {
        stringBuilder.append(com.belrito.BelritoApplication.instance.shopDomain);
        return stringBuilder.toString();
    }
}
