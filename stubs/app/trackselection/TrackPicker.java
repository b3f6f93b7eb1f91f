// Stand-in for ExoPlayer's DefaultTrackSelector under this build's renamed package/name (app.trackselection.TrackPicker):
// TrackOverride is its SelectionOverride (group index, track indices, type), bundled by the served
// DefaultTrackSelector.SelectionOverride; fieldKey(field) is a field's Bundle key (base 36, as the served one writes).
package app.trackselection;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class TrackPicker {
    private TrackPicker() {
    }

    public static final class TrackOverride implements Bundleable {
        public final DefaultTrackSelector.SelectionOverride override;

        public TrackOverride(int groupIndex, int[] tracks, int type) {
            this.override = new DefaultTrackSelector.SelectionOverride(groupIndex, tracks, type);
        }

        public static String fieldKey(int field) {
            return Integer.toString(field, Character.MAX_RADIX);
        }

        @Override
        public Bundle toBundle() {
            return override.toBundle();
        }
    }
}
