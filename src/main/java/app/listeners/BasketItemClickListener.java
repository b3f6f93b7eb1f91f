/*
 * Removes the basket entry at a fixed position when clicked. It shows the activity's loading
 * layout, looks up the entry's key in the activity adapter's itemKeys, resets featuredFetched and
 * asks CategoryService to remove that key. A BasketRefreshListener on the activity receives the
 * result. Clicks are ignored while the progress bar is visible.
 */
package app.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import com.belrito.base.activity.BasketRefreshListener;
import com.belrito.base.activity.CommonBasketActivity;
import com.belrito.base.adapter.CommonBasketAdapter;
import com.belrito.base.service.CategoryService;

public final class BasketItemClickListener implements View.OnClickListener {
    public final CommonBasketAdapter adapter;
    public final int position;

    public BasketItemClickListener(CommonBasketAdapter commonBasketAdapter, int i) {
        this.adapter = commonBasketAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        RelativeLayout relativeLayout = this.adapter.progressBar;
        if (relativeLayout == null || relativeLayout.getVisibility() != View.VISIBLE) {
            // The adapter's context must be a CommonBasketActivity, and position must be a valid
            // index into its itemKeys, or this throws.
            CommonBasketActivity commonBasketActivity = (CommonBasketActivity) this.adapter.context;
            commonBasketActivity.loadingLayout.setVisibility(View.VISIBLE);
            String str = commonBasketActivity.basketAdapter.itemKeys.get(this.position);
            CommonBasketAdapter commonBasketAdapter = commonBasketActivity.basketAdapter;
            if (commonBasketAdapter != null) {
                // The adapter's featuredFetched flag goes back to false before the removal request
                // is sent.
                commonBasketAdapter.featuredFetched = false;
            }
            CategoryService.removeFromBasket(null, str, new BasketRefreshListener(commonBasketActivity));
        }
    }
}
