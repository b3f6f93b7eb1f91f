// Stands in for the interface that Realm's annotation processor generates for the model CodeOnlyModel (its
// persisted fields' accessors, under the tree's names).
package io.realm;

import com.belrito.base.model.*;

/**
 * Ca is the only setter and D0 the only getter.
 */
public interface t5_2 {
    void Ca(String str);
    String D0();
}
