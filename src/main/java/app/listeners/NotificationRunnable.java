/*
 * Runs one of two jobs picked by mode. Mode 0 asks a ChatListAdapter to resend a DatedEntry at the
 * given index. Any other mode turns a page of notification results into ProductAttributes, copying
 * title, sku, vendor, note and each attribute as a key/value ItemProperty. It then hands them to a
 * ResponseCallback along with the next page number and whether more pages may follow. The Object
 * fields are cast according to mode, so the constructor arguments must match it.
 */
package app.listeners;

import com.google.gson.Gson;
import com.google.gson.internal.q_2;
import com.belrito.base.adapter.ChatListAdapter;
import com.belrito.base.model.DatedEntry;
import com.belrito.base.model.ItemProperty;
import com.belrito.base.model.ProductAttributes;
import com.belrito.base.service.ResponseCallback;

import io.realm.RealmList;
import io.swagger.client.model.NotificationListPaginatedDto;
import io.swagger.client.model.NotificationListResult;

import java.util.List;
import java.util.Set;

public final class NotificationRunnable implements Runnable {
    public final Object source;
    public final Object listener;
    public final int page;
    public final int mode;

    public NotificationRunnable(Object source, Object listener, int page, int mode) {
        this.mode = mode;
        this.source = source;
        this.listener = listener;
        this.page = page;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ((ChatListAdapter)source).resendMessage((DatedEntry)listener, page);
                return;
            default:
                {
                    NotificationListPaginatedDto response = (NotificationListPaginatedDto) source;
                    ResponseCallback listener = (ResponseCallback) this.listener;
                    int page = this.page;

                    // A null response makes no callback call at all, so the listener gets no
                    // answer for that page.
                    if (response != null) {
                        List<NotificationListResult> results = response.getResults();
                        RealmList<ProductAttributes> products = new RealmList<>();

                        for (NotificationListResult result : results) {
                            ProductAttributes product = new ProductAttributes();
                            // Each field is copied only when it is non-null, so a missing one
                            // keeps whatever the new ProductAttributes already holds.
                            if (result.getTitle() != null) {
                                product.title = result.getTitle();
                            }
                            if (result.getSku() != null) {
                                product.sku = result.getSku();
                            }
                            if (result.getVendor() != null) {
                                product.vendor = result.getVendor();
                            }
                            if (result.getNote() != null) {
                                product.note = result.getNote();
                            }
                            if (result.getAttributes() != null) {
                                RealmList<ItemProperty> itemProperties = new RealmList<>();
                                try {
                                    // If the attributes object is not a q_2, the
                                    // ClassCastException is swallowed. The properties gathered so
                                    // far, possibly none, are still attached to the product.
                                    for (String o : (Set<String>)((q_2)result.getAttributes()).keySet()) {
                                        ItemProperty itemProperty = new ItemProperty();
                                        // strip byte order marks from the key
                                        itemProperty.key = o.replace("\ufeff", "");
                                        // String values are stored as they are. Anything else goes
                                        // through Gson.toJson, so a null value is stored as the
                                        // text "null" and an object as its JSON text.
                                        if (((((q_2) result.getAttributes()).c(o) != null) ? ((q_2) result.getAttributes()).c(o).m : null) instanceof String) {
                                            itemProperty.value = String.valueOf((((q_2) result.getAttributes()).c(o) != null) ? ((q_2) result.getAttributes()).c(o).m : null);
                                        } else {
                                            Gson gson = new Gson();
                                            itemProperty.value = gson.toJson((((q_2) result.getAttributes()).c(o) != null) ? ((q_2) result.getAttributes()).c(o).m : null);
                                        }
                                        itemProperties.add(itemProperty);
                                    }
                                } catch (ClassCastException ignored) {
                                }

                                product.attributes = itemProperties;
                            }

                            products.add(product);
                        }

                        // A full page of 10 means more may follow: 10 results give true and 7 give
                        // false. A final page of exactly 10 still reports true.
                        boolean hasNextPage = products.size() == 10;
                        // The callback always receives success true and page + 1, so page 2 yields
                        // 3.
                        listener.onResponse(true, page + 1, products, hasNextPage);
                    }
                    return;
                }
        }
    }
}
