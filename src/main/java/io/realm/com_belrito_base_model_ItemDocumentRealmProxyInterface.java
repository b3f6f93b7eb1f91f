// Stands in for the interface that Realm's annotation processor generates for the model ItemDocument (its
// persisted fields' accessors, under the tree's names).
package io.realm;

import com.belrito.base.model.*;

public interface com_belrito_base_model_ItemDocumentRealmProxyInterface {
    void realmSet$localPath(String localPath);
    void realmSet$description(String description);
    String realmGet$downloadUrl();
    void realmSet$downloadUrl(String downloadUrl);
    void realmSet$fileSize(String fileSize);
    String realmGet$fileSize();
    void realmSet$fileName(String fileName);
    String realmGet$fileName();
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$type();
    void realmSet$type(String value);
    void realmSet$url(String url);
    String realmGet$url();
    /**
     * sizeBytes is a boxed Long that can hold null, and fileSize is a separate String. Nothing in
     * this interface ties the two together.
     */
    void realmSet$sizeBytes(Long value);
    String realmGet$thumbnailUrl();
    void realmSet$thumbnailUrl(String thumbnailUrl);
    void realmSet$name(String name);
    String realmGet$name();
    String realmGet$localPath();
    String realmGet$description();
    Long realmGet$sizeBytes();
}
