// Stands in for the interface that Realm's annotation processor generates for the model StoreLanguage (its
// persisted fields' accessors, under the tree's names).
package io.realm;

import com.belrito.base.model.*;

/**
 * The Boolean fields are boxed and may hold null rather than false.
 */
public interface z5 {
    void Fb(Boolean primary);
    Boolean Ta();
    void W8(String locale);
    Boolean i0();
    String n2();
    void y7(Boolean published);
}
