/*
 * Layers per-load overrides on top of a parent LoadProvider. The encoder, source decoder and cache
 * decoder come from a public field when it is non-null and from the parent otherwise. The model
 * loader, transcoder and resource encoder always come from the parent. clone and copy make a
 * shallow field copy, so a copy shares the parent and the current overrides but can then be given
 * its own overrides without touching the original.
 */
package app.loadprovider;

import codec.Encoder;
import codec.ResourceDecoder;
import codec.ResourceEncoder;
import model.ModelLoader;
import transcode.ResourceTranscoder;

import java.io.File;

public class FallbackLoadProvider<A, T, Z, R> implements LoadProvider<A, T, Z, R>, Cloneable {
    public final LoadProvider<A, T, Z, R> parent;
    // Overrides; while null, the parent's value is used.
    public ResourceDecoder<File, Z> fileDecoder;
    public ResourceDecoder<T, Z> decoder;
    public Encoder<T> encoder;

    public FallbackLoadProvider(LoadProvider<A, T, Z, R> parent) {
        this.parent = parent;
    }


    @Override
    public Encoder<T> getEncoder() {
        // The field is read once so the null test and the returned value see the same reference
        // even if the field is reassigned meanwhile; getSourceDecoder and getCacheDecoder follow
        // the same pattern.
        Encoder<T> localEncoder = encoder;
        return localEncoder != null ? localEncoder : parent.getEncoder();
    }


    @Override
    public ResourceTranscoder<Z, R> getTranscoder() {
        return parent.getTranscoder();
    }

    @Override
    public ResourceEncoder<Z> getResourceEncoder() {
        return parent.getResourceEncoder();
    }

    @Override
    public Object clone() {
        try {
            return (FallbackLoadProvider<A, T, Z, R>) super.clone();
        } catch (CloneNotSupportedException e) {
            // Should never happen because we're always cloneable.
            throw new RuntimeException(e);
        }
    }

    @Override
    public ResourceDecoder<T, Z> getSourceDecoder() {
        ResourceDecoder<T, Z> localDecoder = decoder;
        return localDecoder != null ? localDecoder : parent.getSourceDecoder();
    }


    @Override
    public ResourceDecoder<File, Z> getCacheDecoder() {
        ResourceDecoder<File, Z> local = this.fileDecoder;
        return local != null ? local : parent.getCacheDecoder();
    }

    @Override
    public ModelLoader<A, T> getModelLoader() {
        return parent.getModelLoader();
    }

    public FallbackLoadProvider<A, T, Z, R> copy() {
        try {
            return (FallbackLoadProvider<A, T, Z, R>) super.clone();
        } catch (CloneNotSupportedException e) {
            // Should never happen because we're always cloneable.
            throw new RuntimeException(e);
        }
    }
}
