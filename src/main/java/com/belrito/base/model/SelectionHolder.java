/*
 * Pairs a selection with a selected flag; Java serialization of a holder needs the selection to be
 * Serializable or null.
 */
package com.belrito.base.model;

import java.io.Serializable;

import models.OrderModels;

public class SelectionHolder implements Serializable {
    public OrderModels.SelectionItem selection;
    public boolean selected;

    public SelectionHolder(OrderModels.SelectionItem selection, boolean selected) {
        this.selection = selection;
        this.selected = selected;
    }
}
