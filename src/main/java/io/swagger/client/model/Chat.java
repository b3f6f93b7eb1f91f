/*
 * Gson model of a chat as the chat endpoints send and receive it. Each field maps to the JSON key
 * in its SerializedName, the two DateTime fields go through the ISO-8601 adapter of ApiClient's
 * Gson, and the status enum maps to the strings OPEN and CLOSED.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import org.joda.time.DateTime;

/**
 * A conversation between a visitor's device and the store, with its messages oldest first.
 * POST /api/chat with no id opens one; with an id it adds the messages to that chat.
 */
public class Chat {
    @SerializedName("id")
    private String id = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("deviceId")
    private String deviceId = null;

    @SerializedName("visitorId")
    private String visitorId = null;

    /**
     * No setter: the status comes only from the server, and a chat built in the app posts it as
     * null, which Gson leaves out of the body.
     */
    @SerializedName("status")
    private StatusEnum status = null;

    @SerializedName("date")
    private DateTime date = null;

    @SerializedName("createDate")
    private DateTime createDate = null;

    @SerializedName("messages")
    private List<Message> messages = null;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public StatusEnum getStatus() {
        return status;
    }

    public DateTime getDate() {
        return date;
    }

    public DateTime getCreateDate() {
        return createDate;
    }

    public List<Message> getMessages() {
        return messages;
    }

    /**
     * sendMessageAsync passes Collections.singletonList here, so the list of such a chat cannot be
     * added to.
     */
    public void setMessages(List<Message> messages) {
        this.messages = messages;
    }

    public enum StatusEnum {
        /**
         * Gson reads and writes these SerializedName values, not value, so getValue and toString
         * only matter to code that prints the status.
         */
        @SerializedName("OPEN")
        OPEN("OPEN"),
        @SerializedName("CLOSED")
        CLOSED("CLOSED");

        private final String value;

        StatusEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }
    }
}
