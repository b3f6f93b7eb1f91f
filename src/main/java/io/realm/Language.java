/*
 * Declares accessors for a language-like record: identifiers, display and native names, locale,
 * list position, text direction, a visibility flag and a linked ItemDocument.
 */
package io.realm;

public interface Language {

    String getCode();

    String getDisplayName();

    int getPosition();

    boolean isRightToLeft();

    void setDisplayName(String displayText);

    void setRightToLeft(boolean rightToLeft);

    void setPosition(int position);

    void setCode(String code);

    String getLocale();

    void setLocale(String locale);

    void setName(String name);

    String getName();

    String getNativeName();

    void setNativeName(String nativeName);

    void setId(String id);

    void setVisible(Boolean visible);

    /**
     * Visibility is a boxed Boolean, so it can be null as well as true or false.
     */
    Boolean getVisible();

    String getId();

    String getTitle();

    void setTitle(String title);

    com.belrito.base.model.ItemDocument getDocument();

    void setDocument(com.belrito.base.model.ItemDocument document);
}
