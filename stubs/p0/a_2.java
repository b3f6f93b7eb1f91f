// Stand-in: obfuscated Glide 3 ChildLoadProvider of a bitmap request, as far as callers touch it: h = its cache
// decoder, i = its source decoder. t.b_2 hands them to the real request (cacheDecoder/decoder), which sets them in
// its real ChildLoadProvider; null keeps the request's own.
package p0;

import android.graphics.Bitmap;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.model.ImageVideoWrapper;

import java.io.File;

public final class a_2 {
    public ResourceDecoder<File, Bitmap> h;
    public ResourceDecoder<ImageVideoWrapper, Bitmap> i;
}
