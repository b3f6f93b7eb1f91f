// Stand-in: renamed Glide 3 ImageVideoWrapper, which it extends, with its two parts as fields.
package model;

import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public class ImageVideoWrapper extends com.bumptech.glide.load.model.ImageVideoWrapper {
    public final InputStream stream;
    public final ParcelFileDescriptor fileDescriptor;

    public ImageVideoWrapper(InputStream stream, ParcelFileDescriptor fileDescriptor) {
        super(stream, fileDescriptor);
        this.stream = stream;
        this.fileDescriptor = fileDescriptor;
    }
}
