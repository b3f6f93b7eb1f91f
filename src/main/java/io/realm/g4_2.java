/*
 * Lists the ten accessors that f4_2 implements: bb/qb, u/z and x/w for strings, and yb/cc and
 * k8/d3 for primitive booleans.
 */
package io.realm;

public interface g4_2 {

    public String bb();
    public void cc(boolean value);
    public void d3(boolean value);
    public boolean k8();
    public void qb(String value);
    public String u();
    public void w(String value);
    public String x();
    public boolean yb();
    public void z(String value);
}
