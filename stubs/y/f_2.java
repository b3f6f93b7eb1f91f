// Stand-in: obfuscated Glide 3 HttpUrlFetcher, which it extends.
package y;

import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;

import java.io.InputStream;

public class f_2 extends HttpUrlFetcher implements c_2<InputStream> {
    public f_2(GlideUrl url) {
        super(url);
    }
}
