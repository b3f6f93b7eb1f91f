// Stand-in: obfuscated Glide 3 UriLoader (b = getAssetPathFetcher, c = getLocalUriFetcher), handing on to the served
// com.bumptech.glide.load.model.UriLoader, which it extends; http(s) Uris go to the url loader, which takes the
// obfuscated GlideUrl (c_2).
package d0;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.UriLoader;

public abstract class o_2<T> extends UriLoader<T> implements k_2<Uri, T> {
    public o_2(Context context, k_2<c_2, T> urlLoader) {
        super(context, c_2.loaderOf(urlLoader));
    }

    public abstract DataFetcher<T> b(Context context, String assetPath);

    public abstract DataFetcher<T> c(Context context, Uri uri);

    @Override
    protected DataFetcher<T> getAssetPathFetcher(Context context, String path) {
        return b(context, path);
    }

    @Override
    protected DataFetcher<T> getLocalUriFetcher(Context context, Uri uri) {
        return c(context, uri);
    }

    @Override
    public DataFetcher<T> a(Uri model, int width, int height) {
        return getResourceFetcher(model, width, height);
    }
}
