package favoritetasks;

import android.app.AlertDialog;

import com.belrito.base.model.Item;
import com.belrito.base.view.ShopneyFavoriteView;
import com.belrito.theme8.adapter.Theme8ItemListAdapter;

import app.listeners2.ActionRunnable;

/**
 * After a list item's product was fetched for the favourite heart (FavoriteClickListener, RawQueryLoader), under the
 * name RawQueryLoader gives it: the first commit's app.listeners2.ActionRunnable, whose kind 1 closes the progress
 * dialog and, when the fetch succeeded, flips the stored product's favourite flag.
 */
public final class FavoriteRunnable implements Runnable {
    public final Theme8ItemListAdapter adapter;
    public final AlertDialog dialog;
    /**
     * success is captured when the fetch answered and is not checked again at run time.
     */
    public final boolean success;
    public final Item item;
    public final ShopneyFavoriteView favoriteView;
    public final int kind;

    public FavoriteRunnable(Theme8ItemListAdapter adapter, AlertDialog dialog, boolean success, Item item,
                            ShopneyFavoriteView favoriteView, int kind) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.success = success;
        this.item = item;
        this.favoriteView = favoriteView;
        this.kind = kind;
    }

    @Override
    public void run() {
        // All six values pass unchanged to a new ActionRunnable on every run. Running twice
        // repeats the whole effect, including the favourite flip.
        new ActionRunnable(adapter, dialog, success, item, favoriteView, kind).run();
    }
}
