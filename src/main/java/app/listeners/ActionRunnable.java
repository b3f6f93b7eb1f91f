/*
 * Runnable with two actions, chosen by the constructor used. The Item and Context constructor sets
 * mode 1, which is not a case in run, so it takes the default branch and shares the text as plain
 * text through a system chooser. The adapter constructor sets mode 0, which hides the adapter's
 * progress bar, writes the product id into the given array and opens the product detail screen.
 * The untyped fields first and second hold different types in each mode and are cast back in run,
 * so each mode only works with its own constructor.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.belrito.BelritoApplication;
import com.belrito.base.adapter.CommonBasketAdapter;
import com.belrito.base.model.Item;
import com.belrito.base.util.Analytics;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.RealmQueries;

import io.realm.Realm;
import res.StringRes;

public final class ActionRunnable implements Runnable {
    public final String text;

    public final java.lang.Object first;

    public final java.lang.Object second;

    public final int mode;

    public ActionRunnable(final String text, final Item first, final android.content.Context second) {
        this.mode = 1;
        this.text = text;
        this.first = first;
        this.second = second;
    }

    public ActionRunnable(final CommonBasketAdapter adapter, final String[] productIdList, final String productId) {
        this.mode = 0;
        this.first = adapter;
        this.second = productIdList;
        this.text = productId;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default: {
                // Share the text through the system chooser
                try {
                    String s = text;
                    // A null text is shared as an empty string instead of being passed as null.
                    if (text == null) {
                        s = "";
                    }
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    // The text extra is only added when the item has a safe name; otherwise the
                    // chooser opens with an intent that carries no text.
                    if (((Item) first).getSafeName() != null) {
                        intent.putExtra("android.intent.extra.TEXT", s);
                    }
                    intent.setType("text/plain");
                    ((android.content.Context) second).startActivity(Intent.createChooser(intent, BelritoApplication.instance.getResources().getString(StringRes.preview_button_title_tap_to_share)));
                } catch (Exception ignore) {
                }
                break;
            }
            case 0: {
                // Open the product detail screen for the product
                ((CommonBasketAdapter) first).progressBar.setVisibility(View.GONE);
                // The caller's array is changed in place, and slot 0 becomes the product id, so an
                // empty array fails here. The same array is then sent as the productIdList extra,
                // with position 0 pointing at that slot.
                final String[] array = (String[]) second;
                array[0] = text;
                // The item is looked up only so it can be logged as a product view from the cart,
                // and the lookup result goes to the analytics call unchecked.
                final Item item = RealmQueries.findProductById(Realm.getDefaultInstance(), text);
                Analytics.getInstance().logProductView(item, "cart");
                final Intent intent2 = new Intent(((CommonBasketAdapter) first).context, CommonFunctions.getActivityClass("productDetail", true));
                intent2.putExtra("productId", text);
                intent2.putExtra("productIdList", array);
                intent2.putExtra("position", 0);
                ((CommonBasketAdapter) first).context.startActivity(intent2);
                break;
            }
        }
    }
}
