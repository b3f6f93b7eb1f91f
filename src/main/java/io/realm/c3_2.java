/*
 * Declares six String getters and six String setters, the same method names that b3_2 overrides
 * for its six columns.
 */
package io.realm;

public interface c3_2 {
  public String Tc();

  public void X0(String value);

  public String a();

  public void b(String value);

  public void e(String value);

  public String f();

  public void g(String value);

  public String h();

  public String j1();

  public String u();

  public void ub(String value);

  public void z(String value);
}
