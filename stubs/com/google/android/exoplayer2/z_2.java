// Stand-in for ExoPlayer's ThumbRating under its obfuscated name in this build (com.google.android.exoplayer2.z_2;
// exoplayer-core serves ThumbRating but not this name): unrated, or rated thumbs up/down. a(int) is the key of a
// bundle field (the field's number in base 36).
package com.google.android.exoplayer2;

public final class z_2 implements f_2 {
    public final boolean rated;
    public final boolean isThumbsUp;

    public z_2() {
        this.rated = false;
        this.isThumbsUp = false;
    }

    public z_2(boolean isThumbsUp) {
        this.rated = true;
        this.isThumbsUp = isThumbsUp;
    }

    public static String a(int field) {
        return Integer.toString(field, 36);
    }
}
