// Stand-in: obfuscated Glide 3 ByteArrayFetcher, which it extends.
package y;

import com.bumptech.glide.load.data.ByteArrayFetcher;

import java.io.InputStream;

public class b_2 extends ByteArrayFetcher implements c_2<InputStream> {
    public b_2(byte[] bytes, String id) {
        super(bytes, id);
    }
}
