// Stands in for the interface that Realm's annotation processor generates for the model ProductOption (its
// persisted fields' accessors, under the tree's names).
package io.realm;

import com.belrito.base.model.*;

/**
 * The Boolean fields are boxed, so they can read back as null rather than false.
 */
public interface w2_2 {
    void A6(int optionId);
    Boolean H8();
    int U5();
    String Y9();
    String i6();
    void m3(Boolean required);
    void nd(String name);
    void s5(String value);
    void x7(Boolean visible);
    Boolean ze();
}
