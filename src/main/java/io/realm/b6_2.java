/*
 * Declares a String getter a() and a String setter b().
 */
package io.realm;

public interface b6_2 {
  public String a();
  public void b(String value);
}
