/*
 * Plain holder for an option's value, its display label and an enabled flag.
 */
package com.belrito.base.model;

public class LabelOption {
    public String value;
    public String label;
    public boolean enabled;
}
