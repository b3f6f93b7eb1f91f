// Stand-in for Realm Java's io.realm.RealmConfiguration: names a store of the in-memory object store (RealmStore).
package io.realm;

import java.io.File;

public class RealmConfiguration {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    public final String realmFileName;
    public final String canonicalPath;
    public final String assetFilePath;
    public final boolean readOnly;
    public final long schemaVersion;
    public final boolean deleteRealmIfMigrationNeeded;
    public final Object migration;
    public final RealmProxyMediator schemaMediator;
    /** Obfuscated twins of canonicalPath and schemaMediator, as the tree's io.realm classes name them. */
    public final String c;
    public final RealmProxyMediator j;

    RealmConfiguration(Builder b) {
        this.realmFileName = b.name;
        this.canonicalPath = new File(b.directory, b.name).getPath();
        this.assetFilePath = b.assetFile;
        this.readOnly = b.readOnly;
        this.schemaVersion = b.schemaVersion;
        this.deleteRealmIfMigrationNeeded = b.deleteRealmIfMigrationNeeded;
        this.migration = b.migration;
        this.schemaMediator = new RealmProxyMediator();
        this.c = canonicalPath;
        this.j = schemaMediator;
    }

    public String getRealmFileName() {
        return realmFileName;
    }

    public String getPath() {
        return canonicalPath;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RealmConfiguration && ((RealmConfiguration) o).canonicalPath.equals(canonicalPath);
    }

    @Override
    public int hashCode() {
        return canonicalPath.hashCode();
    }

    public static class Builder {
        String name = DEFAULT_REALM_NAME;
        String directory = "realm";
        String assetFile;
        boolean readOnly;
        long schemaVersion;
        boolean deleteRealmIfMigrationNeeded;
        Object migration;

        public Builder() {
        }

        public Builder name(String filename) {
            this.name = filename;
            return this;
        }

        public Builder directory(File dir) {
            this.directory = dir.getPath();
            return this;
        }

        public Builder schemaVersion(long version) {
            this.schemaVersion = version;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public Builder assetFile(String assetFile) {
            this.assetFile = assetFile;
            return this;
        }

        public Builder readOnly() {
            this.readOnly = true;
            return this;
        }

        public Builder inMemory() {
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allow) {
            return this;
        }

        public Builder allowQueriesOnUiThread(boolean allow) {
            return this;
        }

        public Builder compactOnLaunch() {
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
