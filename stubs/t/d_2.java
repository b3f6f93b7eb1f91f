// Stand-in: obfuscated Glide 3 DrawableTypeRequest, over the real one: B = the disk cache strategy and v = the
// placeholder drawable (set as fields, applied when loading), a(NoAnimation factory) = dontAnimate,
// l = centerCrop, e = into(ImageView); n = the model of a request made for a model class (l_2.l), taken once p is
// true; p() = asBitmap.
package t;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import r0.e_2;

public final class d_2 {
    public final DrawableTypeRequest<?> request;
    public DiskCacheStrategy B;
    public Drawable v;
    public Object n;
    public boolean p;
    private final Context context;

    public d_2(DrawableTypeRequest<?> request, Context context) {
        this.request = request;
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    private DrawableTypeRequest<?> withModel() {
        if (p) {
            ((DrawableTypeRequest<Object>) request).load(n);
        }
        return request;
    }

    public b_2 p() {
        return new b_2(withModel().asBitmap(), context);
    }

    /**
     * Ignores the given factory and always turns animation off.
     */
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
        withModel().into(view);
    }
}
