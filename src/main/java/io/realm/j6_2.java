/*
 * Declares getters and setters for title, subtitle and label strings and an enabled Boolean.
 */
package io.realm;

public interface j6_2 {

    public void Ac(String title);
    public Boolean J6();
    public String M3();
    public void d8(String subtitle);
    public void fb(Boolean enabled);
    public void oa(String label);
    public String se();
    public String wc();
}
