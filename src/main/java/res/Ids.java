// Resource ids of the app (aapt generates com.belrito.R); each field is the R field of the same name.
package res;

import com.belrito.R;

/**
 * These are view ids read from R.id under their own names. Because they are plain ints, fields
 * here that share a name with a field in IdRes or a ViewIds class are equal. A lookup with either
 * one finds the same view.
 */
public final class Ids {
    public static final int add_address_tv = R.id.add_address_tv;
    public static final int add_new = R.id.add_new;
    public static final int address_recycler = R.id.address_recycler;
    public static final int backIv = R.id.backIv;
    public static final int nextBtn = R.id.nextBtn;
    public static final int paymentTv = R.id.paymentTv;
    public static final int payment_layout = R.id.payment_layout;
    public static final int pickUpListRootLy = R.id.pickUpListRootLy;
    public static final int pickUpListRv = R.id.pickUpListRv;
    public static final int pickupAndShippingSectionRootLy = R.id.pickupAndShippingSectionRootLy;
    /**
     * This holds the same value as progressBar in themeres.ViewIds, since both read
     * R.id.progressBar.
     */
    public static final int progressBar = R.id.progressBar;
    public static final int reviewTv = R.id.reviewTv;
    public static final int scrollView = R.id.scrollView;
    public static final int sectionPickUpLy = R.id.sectionPickUpLy;
    public static final int sectionPickupIv = R.id.sectionPickupIv;
    public static final int sectionPickupTv = R.id.sectionPickupTv;
    public static final int sectionShippingIv = R.id.sectionShippingIv;
    public static final int sectionShippingLy = R.id.sectionShippingLy;
    public static final int sectionShippingTv = R.id.sectionShippingTv;
    public static final int shippingTv = R.id.shippingTv;
    public static final int shipping_logo = R.id.shipping_logo;
    public static final int tab_bar = R.id.tab_bar;
    /**
     * This is the same id as titleTv in IdRes and in both ViewIds classes, so code using any of
     * them reaches the same view.
     */
    public static final int titleTv = R.id.titleTv;
}
