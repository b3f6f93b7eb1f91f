/*
 * Declares accessors for a showcase: identity and text fields, visible and featured flags, and two
 * RealmList collections, one of simple values and one of showcase items, each set as a whole list.
 */
package io.realm;

public interface ShowcaseRealmProxyInterface {

    String getId();

    String getName();

    String getTitle();

    String getSubtitle();

    RealmList<com.belrito.base.model.SimpleValue> getSimpleValues();

    void setTitle(String title);

    void setSubtitle(String subtitle);

    void setName(String name);

    void setId(String id);

    void setSimpleValues(RealmList<com.belrito.base.model.SimpleValue> simpleValues);

    void setVisible(boolean bool);

    boolean isVisible();

    boolean isFeatured();

    void setFeatured(boolean featured);

    void setShowcaseItems(RealmList<com.belrito.base.model.ShowcaseItem> showcaseItems);

    RealmList<com.belrito.base.model.ShowcaseItem> getShowcaseItems();
}
