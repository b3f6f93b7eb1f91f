// Joins Firebase's component container under its obfuscated name in this build (x5.b_2) to the served
// com.google.firebase.components.ComponentContainer.
package x5;

public interface b_2 extends com.google.firebase.components.ComponentContainer {
}
