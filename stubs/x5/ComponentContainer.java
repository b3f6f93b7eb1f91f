// Joins the renamed Firebase component container of this build (x5.ComponentContainer) to the served
// com.google.firebase.components.ComponentContainer.
package x5;

public interface ComponentContainer extends com.google.firebase.components.ComponentContainer {
}
