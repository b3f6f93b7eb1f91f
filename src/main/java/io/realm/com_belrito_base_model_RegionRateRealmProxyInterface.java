// Stands in for the interface that Realm's annotation processor generates for the model RegionRate (its
// persisted fields' accessors, under the tree's names).
package io.realm;

import com.belrito.base.model.*;

/**
 * G4 links the owning ShippingZone. rateId and priority are primitive ints and cannot hold null.
 */
public interface com_belrito_base_model_RegionRateRealmProxyInterface {
    void G4(ShippingZone owner);
    String c();
    String c0();
    void c1(String name);
    void d(String region);
    void g0(int priority);
    ShippingZone h5();
    int s1();
    int td();
    void v2(int rateId);
}
