package app.loadprovider;

import codec.Encoder;
import codec.ResourceDecoder;
import codec.ResourceEncoder;
import model.ModelLoader;
import transcode.ResourceTranscoder;

import java.io.File;

/**
 * A load provider that holds its own model loader and transcoder and takes its encoders and
 * decoders from another provider.
 *
 * @param <A> The type of model that is loaded.
 * @param <T> The type of data that is loaded from the model.
 * @param <Z> The type of resource that is decoded from the data.
 * @param <R> The type of transcoded resource.
 */
public class RootLoadProvider<A, T, Z, R> implements LoadProvider<A, T, Z, R> {
    public final ModelLoader<A, T> modelLoader;
    public final ResourceTranscoder<Z, R> transcoder;
    public final RecommendationCallback<T, Z> encoderSet;

    /**
     * Model loader and transcoder are checked in that order and a null fails at construction;
     * encoderSet is not checked, so a null one fails only when an encoder or decoder getter is
     * called.
     */
    public RootLoadProvider(ModelLoader<A, T> modelLoader,
                            ResourceTranscoder<Z, R> transcoder, RecommendationCallback<T, Z> encoderSet) {
        if (modelLoader == null) {
            throw new NullPointerException("ModelLoader must not be null");
        }
        this.modelLoader = modelLoader;

        if (transcoder == null) {
            throw new NullPointerException("Transcoder must not be null");
        }
        this.transcoder = transcoder;
        this.encoderSet = encoderSet;
    }


    /**
     * Encoders and decoders always come from encoderSet; only the model loader and transcoder are
     * held here.
     */
    @Override
    public Encoder<T> getEncoder() {
        return encoderSet.getEncoder();
    }

    @Override
    public ResourceTranscoder<Z, R> getTranscoder() {
        return transcoder;
    }

    @Override
    public ResourceEncoder<Z> getResourceEncoder() {
        return encoderSet.getResourceEncoder();
    }

    @Override
    public ResourceDecoder<T, Z> getSourceDecoder() {
        return encoderSet.getSourceDecoder();
    }

    @Override
    public ResourceDecoder<File, Z> getCacheDecoder() {
        return encoderSet.getCacheDecoder();
    }

    @Override
    public ModelLoader<A, T> getModelLoader() {
        return modelLoader;
    }
}
