// Joins Firebase's Provider under its renamed package in this build (inject.Provider) to the served
// com.google.firebase.inject.Provider.
package inject;

public interface Provider<T> extends com.google.firebase.inject.Provider<T> {
}
