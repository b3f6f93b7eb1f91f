/*
 * Declares accessors over strings, boxed Boolean, Date, a RealmList of ProductCategory and one
 * ItemDocument reference; X and a0 are the only ones using primitive boolean, so their values
 * cannot be null.
 */
package io.realm;

import java.util.Date;

public interface g2_2 {

    public com.belrito.base.model.ItemDocument D();
    public void E(com.belrito.base.model.ItemDocument value);
    public void E0(String value);
    public void E9(Boolean value);
    public void Ka(Boolean value);
    public String L();
    public void N(String value);
    public void O(String value);
    public String P();
    public Boolean R7();
    public String T0();
    public void X(boolean value);
    public void X4(String value);
    public boolean a0();
    public String d4();
    public void e(String value);
    public String h();
    /**
     * Takes a whole ProductCategory list, the element type that y0() returns.
     */
    public void h1(RealmList<com.belrito.base.model.ProductCategory> value);
    public Date i();
    public Date j();
    public void k(Date value);
    public Boolean l();
    public void m(Date value);
    public void o(Boolean value);
    public String p0();
    public void r1(String value);
    public String rc();
    public String s();
    public void t(String value);
    public void ua(String value);
    public RealmList<com.belrito.base.model.ProductCategory> y0();
    public Boolean z7();

}
