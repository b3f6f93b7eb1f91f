// Stand-in for ExoPlayer's TrackGroup under this build's renamed package/name (source.FormatGroup): a group of
// formats (l_2) that a Bundle restores; BUNDLE_CREATOR reads the formats stored under key "0".
package source;

import com.google.android.exoplayer2.f_2;
import com.google.android.exoplayer2.l_2;

import java.util.List;

import util.BundleLists;

public final class FormatGroup implements f_2 {
    public static final f_2.a_2<FormatGroup> BUNDLE_CREATOR = bundle -> {
        List<l_2> formats = BundleLists.fromBundleList(l_2.N, bundle.getParcelableArrayList(Integer.toString(0, 36)),
                com.google.common.collect.j0_2.k);
        return new FormatGroup(formats.toArray(new l_2[0]));
    };
    public final l_2[] formats;
    public final int length;

    public FormatGroup(l_2... formats) {
        this.formats = formats;
        this.length = formats.length;
    }
}
