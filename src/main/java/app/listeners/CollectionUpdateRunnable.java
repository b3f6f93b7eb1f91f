/*
 * Runnable with two jobs, chosen by mode, each reading the four untyped fields as its own types.
 * Mode 0 binds an integration basket row. It fills a new list from data[0] when the flag is set
 * and passes that list, with the holder's item view, to the basket adapter. Any other mode
 * finishes a collection page load on a fragment. It hides the progress layout, calls a() on the
 * loading screen when the fragment is on page 0, and, when the flag is set, saves the list and
 * refreshes the adapter for the fragment's menu, category and page.
 */
package app.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import com.belrito.base.adapter.AllCollectionsType3Adapter;
import com.belrito.base.adapter.CommonBasketAdapter;
import com.belrito.base.adapter.IntegrationBasketAdapter;
import com.belrito.base.fragment.AllCollectionType3Fragment;
import com.belrito.base.util.RealmQueries;

import converters.ListConverter;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public final class CollectionUpdateRunnable implements Runnable {
    public final boolean flag;

    public final java.lang.Object target;

    public final java.lang.Object data;

    public final java.lang.Object adapter;

    public final int mode;

    public CollectionUpdateRunnable(final java.lang.Object target, final boolean flag, final java.lang.Object data, final java.lang.Object adapter, final int mode) {
        this.mode = mode;
        this.target = target;
        this.flag = flag;
        this.data = data;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default: {
                final AllCollectionType3Fragment fragment = (AllCollectionType3Fragment) this.target;
                final boolean flag = this.flag;
                final List list = (List) this.data;
                final AllCollectionsType3Adapter adapter = (AllCollectionsType3Adapter) this.adapter;
                final RelativeLayout progressLayout = fragment.progressLayout;
                // The progress layout may be null, for example before the fragment's views exist,
                // so it is only hidden when present.
                if (progressLayout != null) {
                    progressLayout.setVisibility(View.GONE);
                }
                // Only page 0 touches the loading screen; later pages skip it.
                if (fragment.page == 0 && fragment.loadingScreen != null) {
                    ((m1.c_2) fragment.loadingScreen).a();
                }
                // When the flag is false, nothing is saved and the adapter is not refreshed, so it
                // keeps its current contents.
                if (flag) {
                    RealmQueries.saveAll(ListConverter.convert(list));
                    adapter.update(fragment.menuId, fragment.categoryId, fragment.page);
                    break;
                }
                break;
            }
            case 0: {
                final IntegrationBasketAdapter integrationAdapter = (IntegrationBasketAdapter) this.target;
                final boolean flag2 = this.flag;
                final Object[] array = (Object[]) this.data;
                final CommonBasketAdapter.IntegrationProductHolder holder = (CommonBasketAdapter.IntegrationProductHolder) this.adapter;
                final ArrayList list2 = new ArrayList<>();
                if (flag2) {
                    // data[0] must hold a RealmList list when the flag is set; on failure an empty list
                    // is bound.
                    list2.addAll((RealmList) array[0]);
                }
                // The list is bound even when it is empty, so a false flag still binds the row,
                // with no items.
                integrationAdapter.basketAdapter.bindWidgetItems(list2, holder.itemView);
                break;
            }
        }
    }
}
