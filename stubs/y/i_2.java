// Stand-in: obfuscated Glide 3 StreamLocalUriFetcher, which it extends.
package y;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.data.StreamLocalUriFetcher;

import java.io.InputStream;

public class i_2 extends StreamLocalUriFetcher implements c_2<InputStream> {
    public i_2(Context context, Uri uri) {
        super(context, uri);
    }
}
