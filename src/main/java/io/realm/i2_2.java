// Stands in for the interface that Realm's annotation processor generates for the model HomeBanner (its
// persisted fields' accessors, under the tree's names).
package io.realm;

import com.belrito.base.model.*;

/**
 * Ed takes a boxed Boolean that can hold null, while Wd takes a primitive boolean. E links an
 * ItemDocument.
 */
public interface i2_2 {
    int A();
    ItemDocument D();
    void E(ItemDocument image);
    void Ed(Boolean featured);
    Boolean Gb();
    void Kb(String description);
    String P7();
    String U0();
    void Wd(boolean enabled);
    void Z(String linkText);
    String a();
    void b(String id);
    boolean bd();
    String c();
    void d(String title);
    String e0();
    String e1();
    void o6(int position);
    String s();
    void t(String url);
    void v0(String link);
    void z0(String subtitle);
}
