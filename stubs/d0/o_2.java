// Stand-in: obfuscated Glide 3 UriLoader (b = getAssetPathFetcher, c = getLocalUriFetcher). Local Uris go to
// the subclass's fetchers; http(s) Uris to the url loader as the obfuscated GlideUrl (c_2) that it takes.
package d0;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

public abstract class o_2<T> implements k_2<Uri, T> {
    private static final String ASSET_PREFIX = "/android_asset/";
    public final Context context;
    public final k_2<c_2, T> urlLoader;

    public o_2(Context context, k_2<c_2, T> urlLoader) {
        this.context = context;
        this.urlLoader = urlLoader;
    }

    public abstract DataFetcher<T> b(Context context, String assetPath);

    public abstract DataFetcher<T> c(Context context, Uri uri);

    @Override
    public DataFetcher<T> a(Uri model, int width, int height) {
        String scheme = model.getScheme();
        if (ContentResolver.SCHEME_FILE.equals(scheme) || ContentResolver.SCHEME_CONTENT.equals(scheme)
                || ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)) {
            String path = model.getPath();
            if (ContentResolver.SCHEME_FILE.equals(scheme) && path != null && path.startsWith(ASSET_PREFIX)) {
                return b(context, path.substring(ASSET_PREFIX.length()));
            }
            return c(context, model);
        }
        if (urlLoader != null && ("http".equals(scheme) || "https".equals(scheme))) {
            return urlLoader.a(new c_2(model.toString()), width, height);
        }
        return null;
    }
}
