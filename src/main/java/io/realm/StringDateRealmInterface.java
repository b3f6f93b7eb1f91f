/*
 * Declares realmGet$/realmSet$ accessor pairs for nine properties: String Name, Code, Status,
 * keyText, valueText and hintText, Date CreatedDate and UpdatedDate, and long Rank, which unlike
 * the others is primitive and cannot be null.
 */
package io.realm;

import java.util.Date;

public interface StringDateRealmInterface {
    public String realmGet$Name();
    public void realmSet$Name(String name);
    public String realmGet$Code();
    public void realmSet$Code(String code);
    public Date realmGet$CreatedDate();
    public Date realmGet$UpdatedDate();
    public void realmSet$UpdatedDate(Date updatedDate);
    public long realmGet$Rank();
    public void realmSet$CreatedDate(Date createdDate);

    public String realmGet$Status();
    public void realmSet$Status(String status);

    public String realmGet$keyText();

    public void realmSet$keyText(String keyText);

    public String realmGet$valueText();

    public void realmSet$valueText(String value);
    public String realmGet$hintText();
    public void realmSet$hintText(String keyMsg);
    public void realmSet$Rank(long rank);

}
