package com.belrito.base.model;

/** A language the store offers: its code and its title in that language. */
public interface Language {
    String getLangCode();

    String getTitleOrg();
}
