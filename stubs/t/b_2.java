// Stand-in: obfuscated Glide 3 BitmapTypeRequest (a request's asBitmap()), over the real one: F = its downsampler
// (Glide's default, AT_LEAST), E = Glide's bitmap pool, m = its load provider's decoders, B = the disk cache strategy;
// f(target) = into(target) with those applied.
package t;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.a_2;
import com.bumptech.glide.request.target.Target;

public final class b_2 {
    public final BitmapTypeRequest<?> request;
    public a_2 F = new a_2(Downsampler.AT_LEAST);
    public a0.b_2 E;
    public p0.a_2 m = new p0.a_2();
    public DiskCacheStrategy B;

    public b_2(BitmapTypeRequest<?> request, Context context) {
        this.request = request;
        E = new a0.b_2(Glide.get(context).getBitmapPool());
    }

    public <Y extends Target<Bitmap>> Y f(Y target) {
        if (m.h != null) {
            request.cacheDecoder(m.h);
        }
        if (m.i != null) {
            request.decoder(m.i);
        }
        if (B != null) {
            request.diskCacheStrategy(B);
        }
        return request.into(target);
    }
}
