/*
 * A plain, non-persisted pair of a text and a subtitle, with no behaviour.
 */
package com.belrito.base.model;

public class ItemLabel {
    public String text;
    public String subtitle;
}
