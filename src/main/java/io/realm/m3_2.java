/*
 * Declares getter and setter pairs for six String fields (name, email, phone, address, city and
 * zip), a Date creation time and an ItemDocument store.
 */
package io.realm;

import com.belrito.base.model.ItemDocument;

import java.util.Date;

public interface m3_2 {
    public void setName(String value);
    public String getName();
    public void setEmail(String value);
    public String getEmail();
    public void setPhone(String value);
    public String getPhone();
    public void setCreatedAt(Date value);
    public Date getCreatedAt();
    public void setStore(ItemDocument value);
    public ItemDocument getStore();
    public void setAddress(String value);
    public String getAddress();
    public void setCity(String value);
    public String getCity();
    public void setZip(String value);
    public String getZip();
}
