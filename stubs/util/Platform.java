// Stand-in: renamed ExoPlayer Util (SDK_INT), handed on to com.google.android.exoplayer2.util.Util.
package util;

import com.google.android.exoplayer2.util.Util;

public final class Platform {
    public static final int SDK_INT = Util.SDK_INT;
}
