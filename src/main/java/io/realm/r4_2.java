/*
 * Declares ten no-argument getters and ten single-argument setters over String and Integer values;
 * it holds no state or logic and leaves storage to each implementer.
 */
package io.realm;

public interface r4_2 {

    public String B3();
    public void F2(String value);
    public String I4();
    public String L1();
    public void M4(String value);
    public Integer N6();
    public void V9(String value);
    public String a();
    public void b(String value);
    public void b6(String value);
    public void h0(String value);
    public String h3();
    public void j4(String value);
    public String mc();
    public String n();
    public String n1();
    public void p(String value);
    public void q5(Integer value);
    public void sd(Integer value);
    public Integer x4();
}
