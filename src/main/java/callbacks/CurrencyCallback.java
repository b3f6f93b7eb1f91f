package callbacks;

import com.belrito.base.service.ResponseCallback;
import com.belrito.base.util.CommonFunctions;
import com.belrito.theme8.activity.Theme8MainTabbarActivity;

/** After a currency change in the tab-bar shell: the screen is built again, showing prices in the new currency. */
public final class CurrencyCallback implements ResponseCallback {
    public final Theme8MainTabbarActivity activity;

    public CurrencyCallback(Theme8MainTabbarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, Object... results) {
        // This runs whether or not the change succeeded. The refresh is posted to the UI thread
        // because the answer may arrive on another thread.
        activity.runOnUiThread(() -> CommonFunctions.refreshActivity(activity));
    }
}
