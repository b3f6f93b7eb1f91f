// Stand-in: renamed ExoPlayer Assertions, handed on to com.google.android.exoplayer2.util.Assertions.
package mediautil;

import com.google.android.exoplayer2.util.Assertions;

public final class Checks {
    public static void checkArgument(boolean expression) {
        Assertions.checkArgument(expression);
    }
}
