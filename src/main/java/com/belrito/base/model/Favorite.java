/*
 * Stores one favorites folder in Realm, keyed by folderId. It holds the folder's files, nested
 * subfolders of the same type, a name, a description and a modified date. Access goes through
 * realmGet$ and realmSet$ pairs that read and write the public fields directly.
 */
package com.belrito.base.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * Realm model Favorite, stored by the proxy n3_2: the fields that its proxy's columns and its
 * callers name, each with the accessors that they call.
 */
public class Favorite extends RealmObject {
    /**
     * folderId is the primary key, so two folders with the same id can't be stored side by side.
     */
    @PrimaryKey
    public String folderId;
    public RealmList<com.belrito.base.model.File2> files;
    /**
     * Subfolders are Favorite objects, so folders nest to any depth through this list.
     */
    public RealmList<com.belrito.base.model.Favorite> folders;
    public Date modifiedDate;
    public String name;
    public String description;

    public String realmGet$folderId() {
        return this.folderId;
    }

    public void realmSet$folderId(String value) {
        this.folderId = value;
    }

    public RealmList<com.belrito.base.model.File2> realmGet$files() {
        return this.files;
    }

    public void realmSet$files(RealmList<com.belrito.base.model.File2> value) {
        this.files = value;
    }

    public RealmList<com.belrito.base.model.Favorite> realmGet$folders() {
        return this.folders;
    }

    public void realmSet$folders(RealmList<com.belrito.base.model.Favorite> value) {
        this.folders = value;
    }

    public Date realmGet$modifiedDate() {
        return this.modifiedDate;
    }

    public void realmSet$modifiedDate(Date value) {
        this.modifiedDate = value;
    }

    public String realmGet$name() {
        return this.name;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public String realmGet$description() {
        return this.description;
    }

    public void realmSet$description(String value) {
        this.description = value;
    }
}
