/*
 * Declares two String-returning methods, c and n, and two String-taking ones, d and p.
 */
package io.realm;

public interface f5_2 {

    public String c();
    public void d(String value);
    public String n();
    public void p(String value);
}
