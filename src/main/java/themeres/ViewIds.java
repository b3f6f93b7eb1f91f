// Resource ids of the app (aapt generates com.belrito.R); each field is the R field of the same name.
package themeres;

import com.belrito.R;

/**
 * These are view ids copied from R.id. progressBar equals res.Ids.progressBar and recyclerView
 * equals res.IdRes.recyclerView, so a screen finds the same view whichever class it reads.
 */
public final class ViewIds {
    public static final int filterTv = R.id.filterTv;
    public static final int noProductBtn = R.id.noProductBtn;
    public static final int noProductInfoTv = R.id.noProductInfoTv;
    public static final int noProductIv = R.id.noProductIv;
    public static final int noProductLayout = R.id.noProductLayout;
    public static final int noProductTv = R.id.noProductTv;
    /**
     * no_product_parent_ly and noProductLayout are two different R.id fields, so they name two
     * views, not one.
     */
    public static final int no_product_parent_ly = R.id.no_product_parent_ly;
    public static final int progressBar = R.id.progressBar;
    public static final int recyclerView = R.id.recyclerView;
    public static final int rootLy = R.id.rootLy;
    public static final int searchTv = R.id.searchTv;
    public static final int search_and_sort_alpha_view = R.id.search_and_sort_alpha_view;
    public static final int sortByListLy = R.id.sortByListLy;
    public static final int sortRv = R.id.sortRv;
    public static final int sortTv = R.id.sortTv;
}
