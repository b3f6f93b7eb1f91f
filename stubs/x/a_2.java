// Stand-in: obfuscated Glide 3 DecodeFormat; each constant carries the real com.bumptech.glide DecodeFormat.
package x;

import com.bumptech.glide.load.DecodeFormat;

public enum a_2 {
    PREFER_ARGB_8888(DecodeFormat.PREFER_ARGB_8888);

    public final DecodeFormat format;

    a_2(DecodeFormat format) {
        this.format = format;
    }
}
