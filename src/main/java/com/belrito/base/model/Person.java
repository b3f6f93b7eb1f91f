/*
 * Stores one customer record in Realm, keyed by an int id. It holds the name, email and phone, the
 * Shopify customer id, the Shopify access token with its expiry date, and a separate customerId.
 * Each accessor reads or writes its public field directly, with no checks. customerId has a getter
 * but no setter, so it is set through the field.
 */
package com.belrito.base.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * Realm model Person, stored by the proxy c5_2: the fields that its proxy's columns and its
 * callers name, each with the accessors that they call.
 */
public class Person extends RealmObject {
    /**
     * id is an int key, so a Person whose id was never set carries 0, and a second such Person has
     * the same key.
     */
    @PrimaryKey
    public int id;
    public String firstName;
    public String shopifyCustomerId;
    public String lastName;
    public String email;
    public String phone;
    public String shopifyAccessToken;
    /**
     * The expiry is kept as a plain Date beside the token, and nothing in this class compares it
     * with the current time.
     */
    public Date shopifyAccessTokenExpireDate;
    public String customerId;

    public int getId() {
        return this.id;
    }

    public void setId(int value) {
        this.id = value;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public void setFirstName(String value) {
        this.firstName = value;
    }

    public String getShopifyCustomerId() {
        return this.shopifyCustomerId;
    }

    public void setShopifyCustomerId(String value) {
        this.shopifyCustomerId = value;
    }

    public String getLastName() {
        return this.lastName;
    }

    public void setLastName(String value) {
        this.lastName = value;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String value) {
        this.email = value;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String value) {
        this.phone = value;
    }

    public String getShopifyAccessToken() {
        return this.shopifyAccessToken;
    }

    public void setShopifyAccessToken(String value) {
        this.shopifyAccessToken = value;
    }

    public Date getShopifyAccessTokenExpireDate() {
        return this.shopifyAccessTokenExpireDate;
    }

    public void setShopifyAccessTokenExpireDate(Date value) {
        this.shopifyAccessTokenExpireDate = value;
    }

    public String getCustomerId() {
        return this.customerId;
    }
}
