package app.loadprovider;

import model.ModelLoader;
import transcode.ResourceTranscoder;

/**
 * A set of resource providers used to perform a load.
 *
 * @param <A> The type of model that is loaded.
 * @param <T> The type of data that is loaded from the model.
 * @param <Z> The type of resource that is decoded from the data.
 * @param <R> The type of resource that is transcoded from the decoded resource.
 */
public interface LoadProvider<A, T, Z, R> extends RecommendationCallback<T, Z> {
    /**
     * Returns the loader that turns the model into data.
     */
    ModelLoader<A, T> getModelLoader();

    /**
     * Returns the transcoder for the decoded resource.
     */
    ResourceTranscoder<Z, R> getTranscoder();
}
