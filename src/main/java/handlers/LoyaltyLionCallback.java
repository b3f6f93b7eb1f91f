package handlers;

import com.belrito.base.fragment.loyalty.CommonLoyaltyFragment;
import com.belrito.base.service.ResponseCallback;

/** LoyaltyLion's account initialisation answered (its token is stored by LoyaltyLionInitCallback): the page is built again. */
public final class LoyaltyLionCallback implements ResponseCallback {
    private final CommonLoyaltyFragment fragment;

    public LoyaltyLionCallback(CommonLoyaltyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(boolean success, Object... results) {
        // Failures are ignored. A detached fragment has no activity and so no UI thread to reload
        // on, so it is skipped.
        if (success && fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(fragment::loadContent);
        }
    }
}
