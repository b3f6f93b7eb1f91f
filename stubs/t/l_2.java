// Stand-in: obfuscated Glide 3 RequestManager (k = load(String), i and j = load(Integer), l = from(model class)),
// over the real one.
package t;

import android.content.Context;

import com.bumptech.glide.RequestManager;

public final class l_2 {
    public final RequestManager manager;
    private final Context context;

    public l_2(RequestManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    public d_2 k(String url) {
        return new d_2(manager.load(url), context);
    }

    public d_2 i(Integer resourceId) {
        return new d_2(manager.load(resourceId), context);
    }

    public d_2 j(Integer resourceId) {
        return i(resourceId);
    }

    public <T> d_2 l(Class<T> modelClass) {
        return new d_2(manager.from(modelClass), context);
    }
}
