/*
 * Click listener with two behaviors, chosen by mode, that reads its three untyped fields as
 * different types in each. Mode 0 toggles a product variant value in a variant list: a new value
 * replaces any selected one with the same option name and is marked selected, while tapping a
 * value that is already selected posts a deselect event and unmarks it. Both mode 0 paths refresh
 * the options and redraw the list. Any other mode opens the item's address in a maps app, running
 * an optional runnable and logging analytics first.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.belrito.base.adapter.VariantAdapter;
import com.belrito.base.model.IndexedItem;
import com.belrito.base.model.ItemVariantInfo;
import com.belrito.base.util.Analytics;

import events.VariantDeselectEvent;
import io.realm.RealmList;
import yf.c_2;

public final class VariantOrMapClickListener implements android.view.View.OnClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int mode;

    public VariantOrMapClickListener(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void onClick(final View view) {
        switch (mode) {
            default: {
                // Open the address in a maps app
                if (!TextUtils.isEmpty(((IndexedItem) first).getAddress())) {
                    if ((Runnable) second != null) {
                        ((Runnable) second).run();
                    }

                    // The address is used as the location and, after zoom 10, as the query; for
                    // example, "Main St 5" gives "geo:Main St 5?z=10&q=Main St 5".
                    String geoUri = "geo:" + ((IndexedItem) first).getAddress() + "?z=10&q=" + ((IndexedItem) first).getAddress();
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(geoUri));
                    Analytics.getInstance().logMapOpened(((IndexedItem) first).getId(), ((IndexedItem) first).getName(), ((IndexedItem) first).getAddress());

                    // Any failure to start the maps activity is caught and ignored, after the
                    // analytics event has already been logged.
                    try {
                        ((Context) third).startActivity(intent2);
                    } catch (Exception e) {
                    }
                }
                break;
            }
            case 0: {
                ((VariantAdapter.VariantItemAdapter) first).variantAdapter.variantSelections = new RealmList<>();
                if (!((VariantAdapter.VariantItemAdapter) first).variantAdapter.selectedVariants.contains(((ItemVariantInfo) second))) {

                    // Replace any selected variant of the same option
                    for (ItemVariantInfo var : ((VariantAdapter.VariantItemAdapter) first).variantAdapter.selectedVariants) {
                        if (var.getOptionName().equals(((ItemVariantInfo) second).getOptionName())) {
                            ((VariantAdapter.VariantItemAdapter) first).variantAdapter.selectedVariants.remove(var);
                            // When that removal leaves no selected variants, the selection cache
                            // is emptied as well.
                            if (((VariantAdapter.VariantItemAdapter) first).variantAdapter.selectedVariants.size() == 0) {
                                ((VariantAdapter.VariantItemAdapter) first).variantAdapter.selectionCache.clear();
                            }
                            break;
                        }
                    }

                    ((VariantAdapter.VariantItemAdapter.VariantItemHolder) third).container.setEnabled(true);
                    ((VariantAdapter.VariantItemAdapter.VariantItemHolder) third).container.setAlpha(1.0F);
                    ((VariantAdapter.VariantItemAdapter) first).updateSelection((ItemVariantInfo) second, Boolean.TRUE);
                    ((VariantAdapter.VariantItemAdapter) first).refreshOptions();
                } else {
                    // The deselect event is posted before the selection is unmarked and the
                    // options are refreshed.
                    c_2.b().f(new VariantDeselectEvent());
                    ((VariantAdapter.VariantItemAdapter) first).updateSelection((ItemVariantInfo) second, Boolean.FALSE);
                    ((VariantAdapter.VariantItemAdapter) first).refreshOptions();
                }

                ((VariantAdapter.VariantItemAdapter) first).notifyDataSetChanged();
            }
        }
    }
}
