// Stand-in: obfuscated Glide 3 ModelLoaderFactory (a = build), joined to
// com.bumptech.glide.load.model.ModelLoaderFactory.
package d0;

import android.content.Context;

import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

public interface l_2<T, Y> extends ModelLoaderFactory<T, Y> {
    k_2<T, Y> a(Context context, b_2 factories);

    @Override
    default ModelLoader<T, Y> build(Context context, GenericLoaderFactory factories) {
        return a(context, new b_2(factories));
    }
}
