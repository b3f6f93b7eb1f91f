/*
 * Declares getters and setters for one Integer value and several Boolean and String values; it
 * holds no state, and implementers supply the storage.
 */
package io.realm;

public interface b5_2 {
  public Integer A();
  public void B(Integer value);
  public Boolean C4();
  public void F1(String value);
  public void Hc(String value);
  public void L5(Boolean value);
  public Boolean Na();
  public Boolean O4();
  public Boolean W7();
  public String a1();
  public String de();
  public void e(String value);
  public String h();
  public void m6(Boolean value);
  public void ma(String value);
  public void q1(String value);
  public String qe();
  public void te(Boolean value);
  public void w1(Boolean value);
  public String w7();
}
