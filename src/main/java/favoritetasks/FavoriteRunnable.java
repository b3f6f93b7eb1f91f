package favoritetasks;

import android.app.AlertDialog;

import com.belrito.base.model.Item;
import com.belrito.base.util.Analytics;
import com.belrito.base.util.RealmQueries;
import com.belrito.base.view.ShopneyFavoriteView;
import com.belrito.theme8.adapter.Theme8ItemListAdapter;

import io.realm.Realm;

/**
 * After a list item's product was fetched for the favourite heart (FavoriteClickListener, RawQueryLoader): the
 * progress dialog closes and, when the fetch stored the product, its favourite flag flips as for a stored one.
 * kind is 1, the list's favourite.
 */
public final class FavoriteRunnable implements Runnable {
    public final Theme8ItemListAdapter adapter;
    public final AlertDialog dialog;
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
        dialog.dismiss();
        if (!success) return;
        Item savedProduct = RealmQueries.findProduct(Realm.getDefaultInstance(), item.getSafeId());
        if (savedProduct == null) return;
        RealmQueries.setFavorite(Realm.getDefaultInstance(), savedProduct, !savedProduct.isFavourite());
        Analytics.getInstance().trackFavorite(item);
        favoriteView.updateState();
        adapter.notifyFavoriteChanged(savedProduct.getSafeId(), false);
    }
}
