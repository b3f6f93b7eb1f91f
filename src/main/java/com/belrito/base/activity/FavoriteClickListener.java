/*
 * Handles two clicks by kind. Kind 0 closes the photo screen through onBackPressed. Any other kind
 * toggles a product's favourite state from a theme 8 list row, whose holder supplies the adapter,
 * the favourite view and the product.
 */
package com.belrito.base.activity;

import android.app.AlertDialog;
import android.view.View;

import com.belrito.base.model.Item;
import com.belrito.base.service.ProductService;
import com.belrito.base.util.Analytics;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.RealmQueries;
import com.belrito.base.view.ShopneyFavoriteView;
import com.belrito.theme8.adapter.Theme8ItemListAdapter;

import app.data.mapping.RawQueryLoader;
import io.realm.Realm;
import request.ProductRequest;

public final class FavoriteClickListener
implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public FavoriteClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CommonShowPhotoActivity commonShowPhotoActivity = (CommonShowPhotoActivity)this.target;
                commonShowPhotoActivity.onBackPressed();
                return;
            }
            default: {
                Theme8ItemListAdapter.ItemListHolder holder = (Theme8ItemListAdapter.ItemListHolder)this.target;
                Theme8ItemListAdapter theme8ItemListAdapter = holder.adapter;
                ShopneyFavoriteView shopneyFavoriteView = holder.favoriteView;
                Item product = holder.product;
                // If the product is already stored in Realm, its favourite flag is flipped in
                // place. The change is then tracked, the favourite view updated and the adapter
                // told about that product id.
                Item savedProduct = RealmQueries.findProduct(Realm.getDefaultInstance(), product.getSafeId());
                if (savedProduct != null) {
                    RealmQueries.setFavorite(Realm.getDefaultInstance(), savedProduct, !savedProduct.isFavourite());
                    Analytics.getInstance().trackFavorite(product);
                    shopneyFavoriteView.updateState();
                    theme8ItemListAdapter.notifyFavoriteChanged(savedProduct.getSafeId(), false);
                } else {
                    // A product not yet stored is fetched first; a progress dialog is shown and
                    // handed to RawQueryLoader along with the product and view, and RawQueryLoader
                    // receives the fetch result.
                    AlertDialog progressDialog = CommonFunctions.createProgressDialog(theme8ItemListAdapter.context);
                    progressDialog.show();
                    ProductService.fetchProduct(new ProductRequest(product.getSafeId()),
                            new RawQueryLoader(theme8ItemListAdapter, progressDialog, product, shopneyFavoriteView));
                }
                return;
            }
        }
    }
}
