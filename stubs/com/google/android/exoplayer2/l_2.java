// Stand-in for ExoPlayer's Format under its obfuscated name in this build (com.google.android.exoplayer2.l_2;
// exoplayer-core serves Format but not this name): holds the served Format; N restores it from a Bundle through
// Format.CREATOR.
package com.google.android.exoplayer2;

public final class l_2 implements f_2 {
    public static final f_2.a_2<l_2> N = bundle -> new l_2(Format.CREATOR.fromBundle(bundle));
    public final Format format;

    public l_2(Format format) {
        this.format = format;
    }
}
