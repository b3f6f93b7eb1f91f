/*
 * Declares accessors for two strings set as name and code, two ints set as quantity and status, an
 * Item owner and a RealmList of RegionRate entries.
 */
package io.realm;

public interface j5_2 {

    public void A0(com.belrito.base.model.Item owner);
    public RealmList<com.belrito.base.model.RegionRate> J9();
    public com.belrito.base.model.Item M0();
    public void Xd(RealmList<com.belrito.base.model.RegionRate> items);
    public String c();
    public String c0();
    public void c1(String name);
    public void d(String code);
    public void g0(int quantity);
    public int h4();
    public int s1();
    public void sb(int status);

}
