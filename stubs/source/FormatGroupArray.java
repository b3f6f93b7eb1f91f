// Stand-in for ExoPlayer's TrackGroupArray under this build's renamed package/name (source.FormatGroupArray): the
// track groups (FormatGroup) that a Bundle restores, EMPTY the one without groups.
package source;

import com.google.android.exoplayer2.f_2;

public final class FormatGroupArray implements f_2 {
    public static final FormatGroupArray EMPTY = new FormatGroupArray();
    public final FormatGroup[] groups;

    public FormatGroupArray(FormatGroup... groups) {
        this.groups = groups;
    }
}
