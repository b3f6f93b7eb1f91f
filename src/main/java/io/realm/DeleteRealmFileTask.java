/*
 * Passes files to RealmCache.copyFileIfNeeded when run. If a file was given, it goes first with
 * the configuration's asset path. If deleteRealmFile is set, the file at filePath follows with no
 * asset path.
 */
package io.realm;

import java.io.File;
import java.util.Objects;

import realmproxy.ObjectServerFacade;

public class DeleteRealmFileTask implements Runnable {

    public final File file;
    public final RealmConfiguration configuration;
    public final boolean deleteRealmFile;
    public final String filePath;

    public DeleteRealmFileTask(
            File file,
            RealmConfiguration configuration,
            boolean deleteRealmFile,
            String filePath
    ) {
        this.file = file;
        this.configuration = configuration;
        this.deleteRealmFile = deleteRealmFile;
        this.filePath = filePath;
    }

    @Override
    public void run() {
        File file = this.file;
        if (file != null) {
            RealmCache.copyFileIfNeeded(configuration.assetFilePath, file);
        }
        if (deleteRealmFile) {
            // Throws NullPointerException before the second copy if the configuration, or the
            // facade returned for false, is null.
            Objects.requireNonNull(configuration);
            Objects.requireNonNull(ObjectServerFacade.getFacade(false));
            RealmCache.copyFileIfNeeded(null, new File(filePath));
        }
    }
}
