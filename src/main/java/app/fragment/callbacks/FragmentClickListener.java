/*
 * Single click handler for four screens, picked by type. Type 0 opens the TYPE1 product list
 * screen, and type 1 starts the order note activity for a result from the review fragment. Type 2
 * closes the quick add-to-cart sheet and opens product detail. Any other type dismisses the dialog
 * held by an AlertDialogBuilder.
 */
package app.fragment.callbacks;

import android.content.Intent;
import android.view.View;

import com.belrito.base.activity.CommonOrderNoteActivity;
import com.belrito.base.fragment.AllCollectionType2Fragment;
import com.belrito.base.fragment.CommonReviewFragment;
import com.belrito.base.fragment.QuickAddToCartBottomSheetFragment;
import com.belrito.base.util.AlertDialogBuilder;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.ProductTypeEnums;
import com.belrito.base.util.RealmQueries;

import io.realm.Realm;

public final class FragmentClickListener implements View.OnClickListener {

    /**
     * target must be of the class that the chosen branch casts to.
     */
    public final int type;
    public final Object target;

    public FragmentClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                AllCollectionType2Fragment fragment = (AllCollectionType2Fragment) target;
                CommonFunctions.openListScreen(fragment.getSafeContext(), "TYPE1", null, null, null, null, ProductTypeEnums.ShareType.PRODUCT.toString());
                break;
            }
            case 1: {
                CommonReviewFragment fragment = (CommonReviewFragment) target;
                // While the progress view is visible the click does nothing.
                if (fragment.progressView.getVisibility() != View.VISIBLE) {
                    Intent intent = new Intent(fragment.getContext(), CommonOrderNoteActivity.class);
                    // The result comes back to the fragment's onActivityResult under request code
                    // 800.
                    fragment.startActivityForResult(intent, 800);
                }
                break;
            }
            case 2: {
                QuickAddToCartBottomSheetFragment fragment = (QuickAddToCartBottomSheetFragment) target;
                // Detail opens only when RealmQueries finds the product in the default Realm;
                // otherwise the sheet stays open.
                if (RealmQueries.findProduct(Realm.getDefaultInstance(), fragment.product.getSafeId()) != null) {
                    fragment.dismiss();
                    fragment.product.getSafeId();
                    Intent intent = new Intent(fragment.getContext(), CommonFunctions.getActivityClass("productDetail", true));
                    intent.putExtra("productId", fragment.product.getSafeId());
                    // The id list and position come from static fields of the sheet class, not
                    // from this fragment instance.
                    intent.putExtra("productIdList", QuickAddToCartBottomSheetFragment.productIds);
                    intent.putExtra("position", QuickAddToCartBottomSheetFragment.position);
                    fragment.getContext().startActivity(intent);
                }
                break;
            }
            default: {
                ((AlertDialogBuilder) target).dialogHolder.dialog.dismiss();
                break;
            }
        }
    }
}
