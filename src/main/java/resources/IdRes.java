// Resource ids of the app (aapt generates com.belrito.R); each field is the R field of the same name.
package resources;

import com.belrito.R;

/**
 * Same name as res.IdRes but different ids; the package decides which one is used.
 */
public final class IdRes {
    public static final int desc_webview = R.id.desc_webview;
    public static final int product_description_ly = R.id.product_description_ly;
    public static final int tabTitleTv = R.id.tabTitleTv;
    public static final int view_more_tv = R.id.view_more_tv;
}
