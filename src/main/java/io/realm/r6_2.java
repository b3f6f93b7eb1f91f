/*
 * Declares five getters and five setters over String, Integer and Double values, with no state or
 * logic.
 */
package io.realm;

public interface r6_2 {

    public Integer Ib();
    public void Q9(String value);
    public void Rd(Double value);
    public void S9(String value);
    public String V8();
    public String Xc();
    public String db();
    public void u1(Integer value);
    public Double v9();
    public void zb(String value);
}
