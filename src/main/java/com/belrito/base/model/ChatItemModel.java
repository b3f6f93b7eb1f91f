package com.belrito.base.model;

import java.io.Serializable;

/** One message of a chat with the store, as listed on the chat screen. */
public class ChatItemModel implements Serializable {
    /**
     * Serializable, so it can be put in a Bundle. Every field, including createDate and price,
     * stays a String as received.
     */
    public String id;
    public String chatId;
    public String content;
    public String createDate;
    public String visitorId;
    public String deviceId;
    public String type;
    public String sender;
    public String fileName;
    public String fileUrl;
    public String fileType;
    public String imageUrl;
    public String linkUrl;
    public String productId;
    public String productTitle;
    public String price;
}
