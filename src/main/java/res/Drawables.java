// Resource ids of the app (aapt generates com.belrito.R); each field is the R field of the same name.
package res;

import com.belrito.R;

/**
 * order_success_icon equals DrawableRes.order_success_icon; either may be used.
 */
public final class Drawables {
    public static final int checkout_billing = R.drawable.checkout_billing;
    public static final int order_success_icon = R.drawable.order_success_icon;
}
