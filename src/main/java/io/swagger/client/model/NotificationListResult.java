/*
 * Holds one notification entry read from JSON; Gson fills the fields, and the getters return them
 * without change.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import org.joda.time.DateTime;

/**
 * One notification of the inbox: the product it is about and its attributes (a JSON object,
 * read as a map).
 */
public class NotificationListResult {
    @SerializedName("id")
    private String id = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("sku")
    private String sku = null;

    @SerializedName("vendor")
    private String vendor = null;

    @SerializedName("note")
    private String note = null;

    /**
     * The field is declared as com.google.gson.internal.q_2, but getAttributes returns it as
     * Object. Callers must cast it to the type they expect before reading entries, and a missing
     * key returns null.
     */
    @SerializedName("attributes")
    private com.google.gson.internal.q_2 attributes = null;

    @SerializedName("createDate")
    private DateTime createDate = null;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSku() {
        return sku;
    }

    public String getVendor() {
        return vendor;
    }

    public String getNote() {
        return note;
    }

    public Object getAttributes() {
        return attributes;
    }

    public DateTime getCreateDate() {
        return createDate;
    }
}
