/*
 * A Realm-persisted file attached to an Item, used for both its image list and its document list.
 * It holds display text, a view URL, a download URL, a thumbnail, a size kept both as text and as
 * bytes, and a local path. The realmGet$/realmSet$ pairs are the Realm proxy accessors. n() and
 * getUrl() read through them so that managed copies return stored values.
 */
package com.belrito.base.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_belrito_base_model_ItemDocumentRealmProxyInterface;

import proxy.ManagedObject;

public class ItemDocument extends RealmObject implements com_belrito_base_model_ItemDocumentRealmProxyInterface {

    @PrimaryKey
    public String id;
    public String name;
    public String fileName;
    public String description;
    public String downloadUrl;
    public String thumbnailUrl;
    /**
     * Nothing here converts between fileSize and sizeBytes, so code that writes one must keep the
     * other in step itself.
     */
    public String fileSize;
    public String type;
    public String url;
    public Long sizeBytes;
    public String localPath;

    /**
     * Only a managed instance has its object context injected. An object created with new stays
     * unmanaged until it is copied into a Realm.
     */
    public ItemDocument() {
        if (this instanceof ManagedObject) {
            ((ManagedObject) this).injectObjectContext();
        }
    }

    @Override
    public void realmSet$localPath(String localPath) {
        this.localPath = localPath;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public String realmGet$downloadUrl() {
        return downloadUrl;
    }

    @Override
    public void realmSet$downloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    @Override
    public void realmSet$fileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    @Override
    public String realmGet$fileSize() {
        return fileSize;
    }

    @Override
    public void realmSet$fileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public String realmGet$fileName() {
        return fileName;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public String realmGet$url() {
        return this.url;
    }

    @Override
    public void realmSet$sizeBytes(Long value) {
        this.sizeBytes = value;
    }

    @Override
    public String realmGet$thumbnailUrl() {
        return this.thumbnailUrl;
    }

    @Override
    public void realmSet$thumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public String realmGet$localPath() {
        return localPath;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public Long realmGet$sizeBytes() {
        return sizeBytes;
    }

    // Callers read the file's text as n() and its address as getUrl().
    public String n() {
        // Returns the description, not name or fileName.
        return realmGet$description();
    }

    /**
     * Returns url, which is a separate field from downloadUrl.
     */
    public String getUrl() {
        return realmGet$url();
    }
}
