// Stand-in: ExoPlayer's MediaItem under the tree's obfuscated name p_2, as a Bundle restores it: id, clipping
// configuration (c_2, with the Builder a_2 and the ClippingProperties d_2), live configuration (f_2) and metadata.
// Bundle keys and restoring the clipping hand on to the served MediaItem classes.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.Util;

public final class p_2 implements com.google.android.exoplayer2.f_2 {
    public final String mediaId;
    public final d_2 clippingConfiguration;
    public final MediaItem.LocalConfiguration localConfiguration;
    public final f_2 liveConfiguration;
    public final MediaMetadata mediaMetadata;

    public p_2(String mediaId, d_2 clippingConfiguration, MediaItem.LocalConfiguration localConfiguration,
               f_2 liveConfiguration, MediaMetadata mediaMetadata) {
        this.mediaId = mediaId;
        this.clippingConfiguration = clippingConfiguration;
        this.localConfiguration = localConfiguration;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
    }

    /** The Bundle key of a field. */
    public static String a(int field) {
        return Util.intToStringMaxRadix(field);
    }

    /** LiveConfiguration: the live offsets and playback speeds (l: all unset). */
    public static final class f_2 implements com.google.android.exoplayer2.f_2 {
        public static final f_2 l = new f_2(C.TIME_UNSET, C.TIME_UNSET, C.TIME_UNSET, C.RATE_UNSET, C.RATE_UNSET);

        public final long targetOffsetMs;
        public final long minOffsetMs;
        public final long maxOffsetMs;
        public final float minPlaybackSpeed;
        public final float maxPlaybackSpeed;

        public f_2(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed, float maxPlaybackSpeed) {
            this.targetOffsetMs = targetOffsetMs;
            this.minOffsetMs = minOffsetMs;
            this.maxOffsetMs = maxOffsetMs;
            this.minPlaybackSpeed = minPlaybackSpeed;
            this.maxPlaybackSpeed = maxPlaybackSpeed;
        }

        /** The Bundle key of a field. */
        public static String a(int field) {
            return Util.intToStringMaxRadix(field);
        }
    }

    /** ClippingConfiguration: where playback of the item starts and ends. */
    public static class c_2 implements com.google.android.exoplayer2.f_2 {
        /** CREATOR: restores the clipping from a Bundle. */
        public static final com.google.android.exoplayer2.f_2.a_2<d_2> l = bundle -> of(MediaItem.ClippingConfiguration.CREATOR.fromBundle(bundle));

        public final long startPositionMs;
        public final long endPositionMs;
        public final boolean relativeToLiveWindow;
        public final boolean relativeToDefaultPosition;
        public final boolean startsAtKeyFrame;

        c_2(a_2 builder) {
            this.startPositionMs = builder.a;
            this.endPositionMs = builder.b;
            this.relativeToLiveWindow = builder.c;
            this.relativeToDefaultPosition = builder.d;
            this.startsAtKeyFrame = builder.e;
        }

        /** The Bundle key of a field. */
        public static String a(int field) {
            return Util.intToStringMaxRadix(field);
        }

        private static d_2 of(MediaItem.ClippingConfiguration clipping) {
            a_2 builder = new a_2();
            builder.a = clipping.startPositionMs;
            builder.b = clipping.endPositionMs;
            builder.c = clipping.relativeToLiveWindow;
            builder.d = clipping.relativeToDefaultPosition;
            builder.e = clipping.startsAtKeyFrame;
            return builder.a();
        }

        /** Builder: a start, b end (Long.MIN_VALUE: the item's end), c/d/e the flags. */
        public static final class a_2 {
            /**
             * These are set directly with no checks, unlike the real Builder, which rejects a
             * negative start and any negative end other than Long.MIN_VALUE.
             */
            public long a;
            public long b = Long.MIN_VALUE;
            public boolean c;
            public boolean d;
            public boolean e;

            public d_2 a() {
                return new d_2(this);
            }
        }
    }

    /** ClippingProperties; m is UNSET (no clipping). */
    public static final class d_2 extends c_2 {
        public static final d_2 m = new c_2.a_2().a();

        d_2(c_2.a_2 builder) {
            super(builder);
        }
    }
}
