/*
 * Holds one label string, given in the constructor and public for later changes.
 */
package com.belrito.base.model;

public class LabelHolder {
    public String label;

    public LabelHolder(String str) {
        this.label = str;
    }
}
