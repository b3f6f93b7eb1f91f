/*
 * Routes a click by kind: kind 0 treats the owner as a ChooseVariantActivity and opens the
 * activity class resolved under "basket", while any other kind treats it as an
 * AllCollectionType4Fragment and opens a product list titled with its collection's name. The
 * owner's type must match the kind, since each branch casts it directly.
 */
package com.belrito.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belrito.base.fragment.AllCollectionType4Fragment;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.ProductTypeEnums;
import com.belrito.base.util.RealmQueries;

public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ActivityClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    Activity activity = (ChooseVariantActivity) owner;
                    Class basket = CommonFunctions.resolveActivityClass("basket", false);
                    activity.startActivity(new Intent(activity, basket));
                    return;
                }
            default:
                {
                    AllCollectionType4Fragment fragment = (AllCollectionType4Fragment) owner;
                    String collectionId = fragment.collectionId;
                    // The title stays null when the fragment has no collection id or no stored
                    // collection matches it; the lookup runs a second time to read the name.
                    String title = collectionId != null && RealmQueries.getCollection(collectionId) != null
                            ? RealmQueries.getCollection(fragment.collectionId).getName() : null;
                    CommonFunctions.openProductList(fragment.getBaseActivity(), "TYPE1", null, title, null, null,
                            ProductTypeEnums.ContentType.PRODUCT.toString());
                    return;
                }
        }
    }
}
