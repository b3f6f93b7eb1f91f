// Stand-in for Realm Java's io.realm.RealmConfiguration: names a store of the in-memory object store (RealmStore).
package io.realm;

import java.io.File;

public class RealmConfiguration {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    public final String canonicalPath;
    /** The app's configuration has no bundled asset file and is not read-only. */
    public final String assetFilePath = null;
    public final boolean readOnly = false;
    public final RealmProxyMediator schemaMediator;
    /** Obfuscated twins of canonicalPath and schemaMediator, as the tree's io.realm classes name them. */
    public final String c;
    public final RealmProxyMediator j;

    RealmConfiguration() {
        this.canonicalPath = new File("realm", DEFAULT_REALM_NAME).getPath();
        this.schemaMediator = new RealmProxyMediator();
        this.c = canonicalPath;
        this.j = schemaMediator;
    }

    @Override
    public boolean equals(Object o) {
        // Equal by path alone here; Realm's RealmConfiguration also compares its other settings.
        return o instanceof RealmConfiguration && ((RealmConfiguration) o).canonicalPath.equals(canonicalPath);
    }

    @Override
    public int hashCode() {
        return canonicalPath.hashCode();
    }

    public static class Builder {
        public Builder() {
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
