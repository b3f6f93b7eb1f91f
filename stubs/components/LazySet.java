// Stand-in for Firebase's LazySet (package-private in the served firebase-components) under its renamed package in
// this build: the set of components that a set dependency resolves to, with the providers still waiting (providers)
// until the set exists (actualSet). Only the members the tree calls.
package components;

import java.util.Set;

@SuppressWarnings("rawtypes")
public class LazySet {
    public Set<inject.Provider> providers;
    public Set actualSet;
}
