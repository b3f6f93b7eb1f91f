/*
 * Declares what a type descriptor exposes: its type parameters, supertypes, member scope, inner
 * flag and an annotated variant, and every getter except getSuperClassifier is marked non-null.
 */
package types;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ee.Annotations;
import he.ConstructorMarker;
import kc.MemberScope;
import nc.Classifier;
import nc.TypeParameter;

public interface TypeDescriptor extends ConstructorMarker {
    @NotNull
    TypeDescriptor withAnnotations(@NotNull Annotations newAnnotations);

    @NotNull
    List<TypeParameter> getParameters();

    @NotNull
    Collection<ProxyState> getSupertypes();

    @NotNull
    MemberScope getMemberScope();

    /**
     * Callers must handle a null result here.
     */
    @Nullable
    Classifier getSuperClassifier();

    boolean isInner();
}
