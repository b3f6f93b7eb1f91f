// Stand-in for ExoPlayer's video ColorInfo under the tree's renamed name (a Bundleable, the tree's f_2): holds the
// served com.google.android.exoplayer2.video.ColorInfo; keyForField gives the served class's Bundle keys.
package video;

import com.google.android.exoplayer2.f_2;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.ColorInfo;

public final class VideoColorInfo implements f_2 {
    public final ColorInfo info;

    public VideoColorInfo(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo) {
        this.info = new ColorInfo(colorSpace, colorRange, colorTransfer, hdrStaticInfo);
    }

    public static String keyForField(int field) {
        return Util.intToStringMaxRadix(field);
    }
}
