package com.belrito.base.model;

/** An entry shown and sorted by its title. */
public interface TitledEntry {
    /**
     * The one value ordering needs; an entry's other data plays no part in the sort.
     */
    String getTitle();
}
