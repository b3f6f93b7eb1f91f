/*
 * A Runnable with two jobs, chosen by which constructor is used. The holder/dialog constructor
 * sets mode 0: run dismisses the dialog and, on success, opens the product detail screen for the
 * holder's productId. OrderDetailDismissCallback posts this mode on the UI thread. The
 * success/map/callback constructor sets mode 1: on success it stores the map's first ShowcaseItem,
 * with its ShowcaseItemDetail list, in the default Realm in one transaction, then reports true or
 * false to the ResultCallback. The fields first and second hold different types in each mode.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;

import com.belrito.base.adapter.OrderDetailShopifyAdapter;
import com.belrito.base.model.ShowcaseItem;
import com.belrito.base.model.ShowcaseItemDetail;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.ResultCallback;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.HashMap;
import java.util.Map;

public final class OrderDetailRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final boolean success;
    public final int mode;

    public OrderDetailRunnable(OrderDetailShopifyAdapter.LineItemHolder holder, AlertDialog dialog, boolean b) {
        // Mode 0 selects the dialog branch in run.
        mode = 0;
        this.first = holder;
        this.second = dialog;
        this.success = b;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                {
                    OrderDetailShopifyAdapter.LineItemHolder holder = (OrderDetailShopifyAdapter.LineItemHolder) this.first;
                    AlertDialog dialog = (AlertDialog) this.second;
                    boolean success = this.success;
                    // The dialog is closed whatever the result, and only a success opens a screen.
                    dialog.dismiss();
                    if (success) {
                        Intent intent = new Intent(holder.context, CommonFunctions.getActivityClass("productDetail", true));
                        intent.putExtra("productId", holder.productId);
                        // As in the basket click handler, the detail screen receives a one-element
                        // id list and position 0.
                        intent.putExtra("productIdList", new String[]{holder.productId});
                        intent.putExtra("position", 0);
                        holder.context.startActivity(intent);
                    }
                    return;
                }
            default:
                {
                    boolean success = this.success;
                    HashMap hashMap = (HashMap) this.first;
                    ResultCallback resultCallback = (ResultCallback) this.second;
                    if (success) {
                        try {
                            Realm realm = Realm.getDefaultInstance();
                            // Realm throws if beginTransaction is called while a transaction is
                            // already open on this thread, so any open transaction is committed
                            // first.
                            if (realm.isInTransaction()) {
                                realm.commitTransaction();
                            }
                            realm.beginTransaction();
                            // Only the first map entry is used; an empty map throws here, and the
                            // catch below reports the failure.
                            Map.Entry entry = (Map.Entry) hashMap.entrySet().iterator().next();
                            RealmList details = new RealmList<>();
                            // Each detail is copied or updated in Realm and the returned managed
                            // copies are gathered, so the item's new detail list refers to stored
                            // objects.
                            for (ShowcaseItemDetail detail : (RealmList<ShowcaseItemDetail>) entry.getValue()) {
                                details.add((ShowcaseItemDetail) realm.copyToRealmOrUpdate(detail));
                            }
                            ShowcaseItem item = (ShowcaseItem) entry.getKey();
                            item.setDetails(details);
                            // The item is copied or updated after its details are set, and the
                            // single commit writes both together.
                            realm.copyToRealmOrUpdate(item);
                            realm.commitTransaction();
                        } catch (Exception e) {
                            // A persistence error is logged, its transaction is closed, and the
                            // callback hears that the item was not kept.
                            Log.e("showcaseTest", "updateShowcaseItem " + hashMap);
                            Realm realm = Realm.getDefaultInstance();
                            // Cancelling discards whatever this block had written before the
                            // failure.
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                            }
                            resultCallback.onResult(false);
                            return;
                        }
                        // True is reported only after the commit has returned.
                        resultCallback.onResult(true);
                    } else {
                        // When the earlier step failed, Realm is not touched and the callback
                        // hears false.
                        resultCallback.onResult(false);
                    }
                    return;
                }
        }
    }

    public OrderDetailRunnable(boolean success, HashMap hashMap, ResultCallback resultCallback) {
        // Mode 1 selects the Realm branch in run.
        this.mode = 1;
        this.success = success;
        this.first = hashMap;
        this.second = resultCallback;
    }
}
