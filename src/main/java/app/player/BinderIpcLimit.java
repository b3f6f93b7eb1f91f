/*
 * Keeps a static IPC size field: the initializer sets it to zero and, from SDK level 30, queries
 * the platform's suggested maximum.
 */
package app.player;

import android.os.Binder;
import android.os.IBinder;

import util.Platform;

public final class BinderIpcLimit extends Binder {
    public static final int maxIpcSizeBytes;

    static {
        maxIpcSizeBytes = 0;
        if (Platform.SDK_INT >= 30) {
            IBinder.getSuggestedMaxIpcSizeBytes();
        }
    }
}
