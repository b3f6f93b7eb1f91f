// Stand-in: obfuscated Glide 3 DrawableTypeRequest, over the real one: B = the disk cache strategy and v = the
// placeholder drawable (set as fields, applied when loading), a(NoAnimation factory) = dontAnimate,
// l = centerCrop, e = into(ImageView).
package t;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import r0.e_2;

public final class d_2 {
    public final DrawableTypeRequest<?> request;
    public DiskCacheStrategy B;
    public Drawable v;

    public d_2(DrawableTypeRequest<?> request) {
        this.request = request;
    }

    public d_2 a(e_2 animationFactory) {
        request.dontAnimate();
        return this;
    }

    public d_2 l() {
        request.centerCrop();
        return this;
    }

    public void e(ImageView view) {
        if (B != null) {
            request.diskCacheStrategy(B);
        }
        if (v != null) {
            request.placeholder(v);
        }
        request.into(view);
    }
}
