// Stand-in for Realm Java's io.realm.Realm: an in-memory object store (see RealmStore). Data lives per
// RealmConfiguration for the life of the process; one instance per configuration and thread, counted by
// getDefaultInstance/getInstance and close. Most of its API is in m0_2, the tree's obfuscated name for it.
package io.realm;

public class Realm extends m0_2 {
    private static RealmConfiguration defaultConfiguration;

    Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    public static synchronized void init(Object context) {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            if (defaultConfiguration == null) {
                // Realm throws until init(Context) is called; this stand-in has no files to set up, so it
                // starts with the default configuration.
                defaultConfiguration = new RealmConfiguration.Builder().build();
            }
            configuration = defaultConfiguration;
        }
        return getInstance(configuration);
    }

    public static Realm V() {
        return getDefaultInstance();
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return RealmCache.getRealm(configuration);
    }
}
