// Stand-in: obfuscated Glide 3 Downsampler as a request holds it; wraps the real com.bumptech.glide Downsampler.
package com.bumptech.glide.load.resource.bitmap;

public final class a_2 {
    public final Downsampler downsampler;

    public a_2(Downsampler downsampler) {
        this.downsampler = downsampler;
    }
}
