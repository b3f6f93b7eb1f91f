// Resource ids of the app (aapt generates com.belrito.R); each field is the R field of the same name.
package resources;

import com.belrito.R;

/**
 * Three separate layout ids; each must exist, the theme4 ones included, or this does not compile.
 */
public final class LayoutRes {
    public static final int item_detail_tab_description_present = R.layout.item_detail_tab_description_present;
    public static final int item_detail_tab_description_present_product_desc_theme4 = R.layout.item_detail_tab_description_present_product_desc_theme4;
    public static final int item_detail_tab_description_present_theme4 = R.layout.item_detail_tab_description_present_theme4;
}
