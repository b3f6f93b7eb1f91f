/*
 * Wraps one page of notifications read from JSON: page, size and total sit beside the results
 * list. Gson fills the fields and the getters return them as stored.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One page of the notification inbox, newest first.
 */
public class NotificationListPaginatedDto {
    @SerializedName("page")
    private Integer page = null;

    @SerializedName("size")
    private Integer size = null;

    @SerializedName("total")
    private Long total = null;

    /**
     * results is null, not an empty list, when the key is missing.
     */
    @SerializedName("results")
    private List<NotificationListResult> results = null;

    public Integer getPage() {
        return page;
    }

    public Integer getSize() {
        return size;
    }

    public Long getTotal() {
        return total;
    }

    public List<NotificationListResult> getResults() {
        return results;
    }
}
