package types;

import org.jetbrains.annotations.NotNull;

import ee.Annotations;
import he.ArgumentMarker;

/**
 * Interface representing a type argument with its variance
 */
public interface TypeProjection extends ArgumentMarker {

    @NotNull
    TypeProjection withAnnotations(@NotNull Annotations newAnnotations);

    @NotNull
    Variance getVariance();

    boolean isStarProjection();

    @NotNull
    ProxyState getType();
}
