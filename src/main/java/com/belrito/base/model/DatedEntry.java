/*
 * Serializable group of chat items under a title, a Joda date and an id, whose equality and hash
 * rest on the title alone.
 */
package com.belrito.base.model;

import java.io.Serializable;
import java.util.ArrayList;

import org.joda.time.DateTime;

public class DatedEntry implements Serializable {

    public String title;
    public DateTime date;
    public String id;
    public ArrayList<ChatItemModel> items;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || DatedEntry.class != o.getClass()) return false;
        DatedEntry that = (DatedEntry) o;
        // A null title throws NullPointerException here and in hashCode.
        return title.equals(that.title);
    }

    @Override
    public int hashCode() {
        return title.hashCode();
    }
}
