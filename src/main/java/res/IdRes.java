// Resource ids of the app (aapt generates com.belrito.R); each field is the R field of the same name.
package res;

import com.belrito.R;

/**
 * These are view ids copied from R.id. A findViewById with one of them finds the same view as the
 * R field would, and returns null in a tree that has no view with that id.
 */
public final class IdRes {
    public static final int alpha = R.id.alpha;
    /**
     * backBtn, compIv, container, menu_button, titleTv and toolbar hold the same values as the
     * fields of the same names in res.ViewIds.
     */
    public static final int backBtn = R.id.backBtn;
    public static final int compIv = R.id.compIv;
    public static final int container = R.id.container;
    public static final int dialogApplyBtn = R.id.dialogApplyBtn;
    public static final int dialogCancelBtn = R.id.dialogCancelBtn;
    public static final int dialogEt = R.id.dialogEt;
    public static final int dialogIv = R.id.dialogIv;
    public static final int menu_button = R.id.menu_button;
    public static final int progressLy = R.id.progressLy;
    public static final int recyclerView = R.id.recyclerView;
    public static final int stateTitleTv = R.id.stateTitleTv;
    public static final int titleTv = R.id.titleTv;
    public static final int toolbar = R.id.toolbar;
    public static final int viewPager = R.id.viewPager;
    public static final int webView = R.id.webView;
}
