/*
 * Runs one of four deferred actions picked by the code passed to the constructor, with data and
 * data2 cast back to the types each code expects. Code 0 shows an error dialog on a shipping
 * fragment. Code 1 converts a collection's products to items and syncs them for listing. Code 2
 * stores a loyalty init id and reports it, and any other code refreshes the main activity's user
 * state and closes a profile dialog.
 */
package app.fragment.callbacks;

import android.app.AlertDialog;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.belrito.base.fragment.CommonShippingFragment;
import com.belrito.base.model.CounterEntry;
import com.belrito.base.model.Item;
import com.belrito.base.service.ItemVariantInfoRealmProxy;
import com.belrito.base.service.ResponseCallback;
import com.belrito.base.util.AlertDialogBuilder;
import com.belrito.base.util.ItemConverter;
import com.belrito.base.util.RealmQueries;
import com.belrito.theme8.activity.Theme8MainActivity;

import dialogs.FragmentDialogAction;
import events.ProfileRefreshEvent;
import io.swagger.client.model.YotpoLoyaltyInitResponseDTO;
import listeners.ProductListListener;
import com.shopify.buy3.Storefront.CollectionNode;
import res.StringRes;

public final class DispatchRunnable implements Runnable {
    /**
     * 0, 1 and 2 select the matching case, and any other value runs the default profile case.
     */
    public final int code;
    public final Object data;
    public final Object data2;

    @Override
    public final void run() {
        switch (this.code) {
            case 0: {
                final Fragment fragment = (CommonShippingFragment) this.data;
                final Object[] array = (Object[]) this.data2;
                // The message is args[0] when args has at least one entry, else a generic error
                // string. The dialog cannot be cancelled and its OK label is upper-cased. Example:
                // {"Invalid zip"} shows that text, while null or {} shows the generic message.
                new AlertDialogBuilder(fragment.getContext()).showAlert((array != null && array.length > 0) ? (String) array[0] : fragment.getString(StringRes.ann_error_has_occured), fragment.getString(StringRes.button_title_ok).toUpperCase(), new FragmentDialogAction(fragment, 3), false);
                break;
            }
            case 1: {
                final CollectionNode node = (CollectionNode) this.data;
                final ProductListListener listener = (ProductListListener) this.data2;
                // This empty RealmList goes to ItemVariantInfoRealmProxy along with the node and
                // listener.
                final io.realm.RealmList realmList = new io.realm.RealmList<>();
                // With no product edges nothing is synced, and the listener is asked to show
                // featured products with both arguments null.
                if (node.getProducts().getEdges().size() > 0) {
                    final io.realm.RealmList<Item> items = ItemConverter.toItems(node.getProducts().getEdges());
                    io.realm.Realm.getDefaultInstance();
                    RealmQueries.syncItems(items, new ItemVariantInfoRealmProxy(node, realmList, listener));
                }
                else {
                    listener.showFeaturedProducts(null, null);
                }
                break;
            }
            case 2: {
                final YotpoLoyaltyInitResponseDTO yotpoLoyaltyInitResponseDTO = (YotpoLoyaltyInitResponseDTO) this.data;
                final ResponseCallback responseCallback = (ResponseCallback) this.data2;
                // Only a non-null response with a non-empty id is stored, as the label of a new
                // CounterEntry, and that id is also passed to the callback. Any other case reports
                // false with no values.
                if (yotpoLoyaltyInitResponseDTO != null && !TextUtils.isEmpty(yotpoLoyaltyInitResponseDTO.getId())) {
                    final CounterEntry counterEntry = new CounterEntry();
                    counterEntry.setLabel(yotpoLoyaltyInitResponseDTO.getId());
                    RealmQueries.saveCounterEntry(counterEntry);
                    responseCallback.onResponse(true, yotpoLoyaltyInitResponseDTO.getId());
                    break;
                }
                responseCallback.onResponse(false);
                break;
            }
            default: {
                final Theme8MainActivity.ProfileDialogCallback callback = (Theme8MainActivity.ProfileDialogCallback) this.data;
                final AlertDialog alertDialog = (AlertDialog) this.data2;
                final Theme8MainActivity activity = callback.activity;
                // The user state is refreshed before a ProfileRefreshEvent is passed to
                // yf.c_2.b().f, and the dialog closes last.
                activity.updateUserState();
                yf.c_2.b().f(new ProfileRefreshEvent());
                alertDialog.dismiss();
                break;
            }
        }
    }

    /**
     * Each code needs data and data2 of the types its case casts to, or run throws
     * ClassCastException.
     */
    public DispatchRunnable(final Object data, final Object data2, final int code) {
        this.code = code;
        this.data = data;
        this.data2 = data2;
    }
}
