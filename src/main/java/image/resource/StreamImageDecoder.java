/*
 * Lets a plain input stream go through the ImageVideoWrapper decoder by wrapping it with no file
 * descriptor; the id is the wrapped decoder's id.
 */
package image.resource;

import java.io.IOException;
import java.io.InputStream;

import engine.Resource;
import load.ResourceDecoder;
import model.ImageVideoWrapper;

public class StreamImageDecoder implements ResourceDecoder<InputStream, ImageOrGifResource> {
    public final ResourceDecoder<ImageVideoWrapper, ImageOrGifResource> decoder;

    public StreamImageDecoder(ResourceDecoder<ImageVideoWrapper, ImageOrGifResource> decoder2) {
        this.decoder = decoder2;
    }

    @Override // load.ResourceDecoder
    public Resource<ImageOrGifResource> decode(InputStream source, int width, int height) throws IOException {
        // Width and height pass through unchanged.
        return this.decoder.decode(new ImageVideoWrapper(source, null), width, height);
    }

    @Override // load.ResourceDecoder
    public String getId() {
        return this.decoder.getId();
    }
}
