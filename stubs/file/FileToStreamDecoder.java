// Stand-in: renamed Glide 3 FileToStreamDecoder, which it extends; decodes to the renamed engine.Resource.
package file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import engine.Resource;
import load.ResourceDecoder;

public class FileToStreamDecoder<Z> extends com.bumptech.glide.load.resource.file.FileToStreamDecoder<Z>
        implements ResourceDecoder<File, Z> {
    public FileToStreamDecoder(ResourceDecoder<InputStream, Z> streamDecoder) {
        super(streamDecoder);
    }

    @Override
    public Resource<Z> decode(File source, int width, int height) throws IOException {
        // The stream decoder given here returns the renamed Resource, so the cast holds.
        return (Resource<Z>) super.decode(source, width, height);
    }
}
