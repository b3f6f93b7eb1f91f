/*
 * Models a chat message that travels both ways: Gson fills it from the server's JSON, and the
 * setters let the client fill one before it is serialized and sent. Every field except id and
 * createDate has a setter, so those two come only from the server. The type field holds one of the
 * four TypeEnum kinds and is read and written through the constants' @SerializedName values.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import org.joda.time.DateTime;

/**
 * One chat message: text, a picture or file, or a product the visitor asks about.
 */
public class Message {
    @SerializedName("id")
    private String id = null;

    @SerializedName("chatId")
    private String chatId = null;

    @SerializedName("deviceId")
    private String deviceId = null;

    @SerializedName("visitorId")
    private String visitorId = null;

    @SerializedName("content")
    private String content = null;

    /**
     * When Gson reads the JSON string into TypeEnum, a string that matches none of the constants
     * becomes null rather than an error, so callers must handle a null type.
     */
    @SerializedName("type")
    private TypeEnum type = null;

    @SerializedName("fileName")
    private String fileName = null;

    @SerializedName("fileUrl")
    private String fileUrl = null;

    @SerializedName("fileType")
    private String fileType = null;

    @SerializedName("imageUrl")
    private String imageUrl = null;

    @SerializedName("productId")
    private String productId = null;

    @SerializedName("productTitle")
    private String productTitle = null;

    /**
     * Boxed Double: null when the key is absent, and a binary floating value, so an amount such as
     * 0.1 is not held exactly.
     */
    @SerializedName("price")
    private Double price = null;

    /**
     * sender is free text; nothing here limits which values it takes.
     */
    @SerializedName("sender")
    private String sender = null;

    @SerializedName("createDate")
    private DateTime createDate = null;

    public String getId() {
        return id;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public DateTime getCreateDate() {
        return createDate;
    }

    public enum TypeEnum {
        @SerializedName("TEXT")
        TEXT("TEXT"),
        @SerializedName("IMAGE")
        IMAGE("IMAGE"),
        @SerializedName("FILE")
        FILE("FILE"),
        @SerializedName("PRODUCT")
        PRODUCT("PRODUCT");

        private final String value;

        TypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Returns value, so string concatenation and String.valueOf print the JSON text; here that
         * text equals the constant name.
         */
        @Override
        public String toString() {
            return value;
        }
    }
}
