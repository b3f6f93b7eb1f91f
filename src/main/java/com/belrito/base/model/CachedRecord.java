/*
 * A Realm-stored record looked up by a string key, carrying name, value, hint and label text, a
 * numeric rank, a status and created and updated dates. Each field has a getter and setter pair
 * that implements the z4_2 interface. The extra getters at the end read hint as a page address and
 * label as a page title, so one stored row can be read either way.
 */
package com.belrito.base.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.z4_2;

import java.util.Date;

import proxy.ManagedObjectProxy;

public class CachedRecord
    extends RealmObject
    implements z4_2{

    /**
     * Primary key: it must be unique among stored records, and getKeyText returns this same value.
     */
    @PrimaryKey
    public String key;
    public String name;
    public String value;
    public String hint;
    public String label;
    public long rank;
    public String status;
    public Date updatedDate;
    public Date createdDate;

    /**
     * A proxy subclass passes the instanceof check and has its object context injected before any
     * field is used; a plain instance built with new skips this step.
     */
    public CachedRecord() {
        if (this instanceof ManagedObjectProxy) {
            ((ManagedObjectProxy) this).injectObjectContext();
        }
    }

    @Override
    public String B8() {
        return key;
    }

    @Override
    public void D4(String key) {
        this.key = key;
    }

    @Override
    public String s() {
        return value;
    }

    @Override
    public void t(String value) {
        this.value = value;
    }

    @Override
    public String P() {
        return label;
    }

    @Override
    public void N(String label) {
        this.label = label;
    }

    @Override
    public String T() {
        return hint;
    }

    @Override
    public void U(String hint) {
        this.hint = hint;
    }

    @Override
    public String K() {
        return name;
    }

    @Override
    public void d0(String name) {
        this.name = name;
    }

    /**
     * createdDate is read by i() but written by m(), which sits further down, away from this
     * getter.
     */
    @Override
    public Date i() {
        return createdDate;
    }

    @Override
    public Date j() {
        return updatedDate;
    }

    @Override
    public void k(Date updatedDate) {
        this.updatedDate = updatedDate;
    }

    @Override
    public long k1() {
        return rank;
    }

    @Override
    public void bc(long rank) {
        this.rank = rank;
    }

    @Override
    public void m(Date createdDate) {
        this.createdDate = createdDate;
    }

    @Override
    public String c() {
        return status;
    }

    @Override
    public void d(String status) {
        this.status = status;
    }

    /** A shop page's web address (kept in hint). */
    public String getUrl() {
        return hint;
    }

    /** A shop page's title (kept in label). */
    public String getTitle() {
        return label;
    }

    // --- screens: the page payload (app/payload/PagePayload) ---

    /** The record's key (a shop page's id). */
    public String getKeyText() {
        return key;
    }

    public String getName() {
        return name;
    }
}
