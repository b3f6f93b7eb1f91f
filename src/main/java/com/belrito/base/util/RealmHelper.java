package com.belrito.base.util;

import com.belrito.base.model.AppSettings;

import io.realm.m0_2;

/** The tree's other name for some of {@link RealmQueries}. */
public final class RealmHelper {
    private RealmHelper() {
    }

    public static AppSettings getAppSettings(m0_2 realm) {
        return RealmQueries.getAppSettings(realm);
    }
}
