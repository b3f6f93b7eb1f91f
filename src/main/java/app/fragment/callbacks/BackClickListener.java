/*
 * Routes a back click by type: type 0 moves the page fragment's web view back one step, and every
 * other type calls the tab-bar activity's onBackPressed.
 */
package app.fragment.callbacks;

import android.view.View;

import com.belrito.base.fragment.CommonPageFragment;
import com.belrito.theme8.activity.Theme8MainTabbarActivity;

public final class BackClickListener implements View.OnClickListener {

    /**
     * Selects the branch; target must be of the class that branch casts to, or onClick throws
     * ClassCastException.
     */
    public final int type;

    public final Object target;
    public BackClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                CommonPageFragment fragment = (CommonPageFragment) target;
                // With no history in the web view the click is ignored.
                if (fragment.webView.canGoBack()) {
                    fragment.webView.goBack();
                }  break;
            }
            default: {
                Theme8MainTabbarActivity activity = (Theme8MainTabbarActivity) target;
                activity.onBackPressed();
                break;
            }
        }
    }
}
