/*
 * Declares the accessor pairs of a document record; DocumentRealmProxy has methods with these same
 * signatures, and there documentID is a primary key that cannot be changed.
 */
package io.realm;

public interface DocumentRealmProxyInterface {

    void setName(String name);

    String getName();

    void setDocumentID(int documentID);

    int getDocumentID();

    void setIsActive(boolean isActive);

    String getUrl();

    boolean getIsActive();

    void setDocumentType(String documentType);

    void setProduct(com.belrito.base.model.Item item);

    void setUrl(String url);

    String getDocumentType();

    String getDescr();

    com.belrito.base.model.Item getProduct();

    void setDescr(String str);
}
