// Stand-in: obfuscated Glide 3 FileToStreamDecoder (decodes a disk-cached file through a stream decoder); the real
// com.bumptech.glide one.
package j0;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.resource.file.FileToStreamDecoder;

import java.io.InputStream;

public class b_2<T> extends FileToStreamDecoder<T> {
    public b_2(ResourceDecoder<InputStream, T> streamDecoder) {
        super(streamDecoder);
    }
}
