/*
 * Declares matching getter and setter pairs for a record with a code, label, title, description
 * and an integer sort order.
 */
package io.realm;

public interface CodeLabelRealmProxyInterface {

   String getCode();

   int getSortOrder();

   String getDescription();

   String getLabel();

   String getTitle();

   void setTitle(String title);

   void setLabel(String label);

   void setCode(String code);

   void setDescription(String description);

   void setSortOrder(int sortOrder);
}
