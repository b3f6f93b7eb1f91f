/*
 * Declares the Boolean status and defaultValue and the String title that
 * MarketPermissionRealmProxy stores in table columns.
 */
package io.realm;

public interface MarketPermissionAccessor {
    public void setStatus(Boolean value);

    public Boolean getStatus();

    public void setDefaultValue(Boolean value);

    public Boolean getDefaultValue();

    public String getTitle();

    public void setTitle(String value);
}
