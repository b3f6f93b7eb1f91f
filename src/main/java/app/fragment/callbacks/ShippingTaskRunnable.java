/*
 * Deferred task with two uses picked by type. Type 0 passes a string to the shipping fragment's
 * onAddressSelected. Any other type stores a list through RealmQueries.saveItems and then reports
 * true, with that list, to a ResponseCallback.
 */
package app.fragment.callbacks;

import com.belrito.base.fragment.CommonShippingFragment;
import com.belrito.base.service.ResponseCallback;
import com.belrito.base.util.RealmQueries;

import java.util.List;

public final class ShippingTaskRunnable implements Runnable {

    public final int type;
    public final Object target;
    public final Object data;

    public ShippingTaskRunnable(Object target, Object data, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                CommonShippingFragment fragment = (CommonShippingFragment) this.target;
                String order = (String) this.data;

                fragment.onAddressSelected(order);
                break;
            }
            default: {
                List items = (List) this.target;
                ResponseCallback callback = (ResponseCallback) this.data;

                // Saving comes first, so the items are already stored by the time the callback
                // fires.
                RealmQueries.saveItems(items);
                callback.onResult(true, items);
                break;
            } }
    }
}
