// Stand-in for the Buy SDK's logger (renamed): writes to the Android log.
package logging;

import android.util.Log;

public class Logger {
    public static final Logger instance = new Logger();

    public void log(Throwable e, String format, Object... args) {
        Log.w("GraphClient", String.format(format, args), e);
    }
}
