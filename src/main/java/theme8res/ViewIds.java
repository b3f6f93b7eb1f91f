// Resource ids of the app (aapt generates com.belrito.R); each field is the R field of the same name.
package theme8res;

import com.belrito.R;

/**
 * These are view ids copied from R.id. backBtn, cart_button, chat_button, compIv, company_image,
 * menu_button, titleTv and toolbar equal the fields of the same names in res.ViewIds, so either
 * class finds the same views.
 */
public final class ViewIds {
    public static final int backBtn = R.id.backBtn;
    public static final int cart_button = R.id.cart_button;
    public static final int chat_button = R.id.chat_button;
    public static final int compIv = R.id.compIv;
    public static final int company_image = R.id.company_image;
    public static final int currencyTv = R.id.currencyTv;
    public static final int drawer_layout = R.id.drawer_layout;
    public static final int fastActionLayout = R.id.fastActionLayout;
    public static final int fastActionParentLy = R.id.fastActionParentLy;
    public static final int line = R.id.line;
    public static final int listview = R.id.listview;
    public static final int menu_button = R.id.menu_button;
    public static final int primarySocialTv = R.id.primarySocialTv;
    public static final int secondarySocialTv = R.id.secondarySocialTv;
    /**
     * The name is kept as spelled in R.id. Renaming this field alone does not rename the view id
     * that layouts declare.
     */
    public static final int seperatorV = R.id.seperatorV;
    public static final int titleTv = R.id.titleTv;
    public static final int toolbar = R.id.toolbar;
}
