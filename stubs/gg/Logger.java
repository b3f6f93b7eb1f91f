// Stand-in for the tagged logger the tracker SDK uses (Timber's Tree, renamed gg.Logger; not served under this
// name): writes to android.util.Log under the tag given.
package gg;

import android.util.Log;

public final class Logger {
    public final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger tag(String tag) {
        return new Logger(tag);
    }

    public void debug(String message, Object... args) {
        // Formats even without args, unlike Timber, which logs such a message unformatted.
        Log.d(tag, String.format(message, args));
    }

    public void warn(String message, Object... args) {
        Log.w(tag, String.format(message, args));
    }

    public void error(String message, Object... args) {
        Log.e(tag, String.format(message, args));
    }

    public void exception(Throwable t) {
        Log.e(tag, String.valueOf(t.getMessage()), t);
    }
}
