// Stand-in for ExoPlayer's TracksInfo (2.16/2.17) under its obfuscated name in this build
// (com.google.android.exoplayer2.b0_2): exoplayer 2.19.1 serves neither the name nor the type (its Tracks.Group has no
// track type). A list of track group infos, h the empty one. a_2 is TrackGroupInfo: a FormatGroup with each track's
// support, the group's track type and each track's selection; a(field) is a field's Bundle key (base 36, as the
// tree's other bundle keys); k is read by the bundle creators only to load the class.
package com.google.android.exoplayer2;

import java.util.Collections;
import java.util.List;

import source.FormatGroup;

public final class b0_2 implements f_2 {
    public static final b0_2 h = new b0_2(Collections.emptyList());
    public final List<a_2> groups;

    @SuppressWarnings("unchecked")
    public b0_2(List groups) {
        this.groups = groups;
    }

    public static final class a_2 implements f_2 {
        public static int k;
        public final FormatGroup group;
        public final int[] trackSupport;
        public final int trackType;
        public final boolean[] trackSelected;

        public a_2(FormatGroup group, int[] trackSupport, int trackType, boolean[] trackSelected) {
            this.group = group;
            this.trackSupport = trackSupport;
            this.trackType = trackType;
            this.trackSelected = trackSelected;
        }

        public static String a(int field) {
            return Integer.toString(field, 36);
        }
    }
}
