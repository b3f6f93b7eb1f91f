/*
 * Names each tab of a group showcase. The tab at a position takes the SimpleValue at that same
 * index of the fragment's showcase list and looks up that value's showcase in the default Realm.
 * The fragment's list must follow the pager's page order. A null entry, or no showcase found,
 * leaves the tab without text.
 */
package app.player;

import androidx.annotation.NonNull;

import com.belrito.base.fragment.GroupShowcaseFragment;
import com.belrito.base.model.ContentBlock2;
import com.belrito.base.model.SimpleValue;
import com.belrito.base.util.RealmQueries;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import io.realm.Realm;

/** The tabs of a group showcase: each page's tab shows the name of its showcase. */
public class ShowcaseTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final GroupShowcaseFragment fragment;

    public ShowcaseTabStrategy(GroupShowcaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        SimpleValue item = fragment.getShowcases().get(position);
        ContentBlock2 showcase = item == null ? null : RealmQueries.getShowcaseById(Realm.getDefaultInstance(), item.value);
        tab.setText(showcase == null ? null : showcase.name);
    }
}
