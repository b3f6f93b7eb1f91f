// Stand-in: ExoPlayer's MediaItem under the tree's obfuscated name p_2; only its clipping configuration (c_2, with
// the Builder a_2 and the ClippingProperties d_2) is used. Bundle keys and restoring hand on to the served
// MediaItem.ClippingConfiguration.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.Util;

public final class p_2 {
    private p_2() {
    }

    /** ClippingConfiguration: where playback of the item starts and ends. */
    public static class c_2 implements f_2 {
        /** CREATOR: restores the clipping from a Bundle. */
        public static final f_2.a_2<d_2> l = bundle -> of(MediaItem.ClippingConfiguration.CREATOR.fromBundle(bundle));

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
