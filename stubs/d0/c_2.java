// Stand-in: obfuscated Glide 3 GlideUrl, which it extends.
package d0;

import com.bumptech.glide.load.model.GlideUrl;

import java.net.URL;

public class c_2 extends GlideUrl {
    public c_2(URL url) {
        super(url);
    }

    public c_2(String url) {
        super(url);
    }
}
