package com.belrito.catalog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belrito.StandInServersTest;
import com.belrito.base.activity.CommonCategoryActivity;
import com.belrito.base.fragment.CommonShowcaseFragment;
import com.belrito.base.model.ContentBlock2;
import com.belrito.base.model.ShowcaseItem;
import com.belrito.base.model.ShowcaseItemDetail;

import io.realm.Realm;
import io.realm.RealmList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 3: a showcase page shows the stored showcase's blocks in order, and an entry opens what it points at. */
@RunWith(RobolectricTestRunner.class)
public class ShowcaseTest extends StandInServersTest {

    static ShowcaseItem block(String id, String type, String title, ShowcaseItemDetail... details) {
        ShowcaseItem item = new ShowcaseItem();
        item.id = id;
        item.setType(type);
        item.title = title;
        RealmList<ShowcaseItemDetail> list = new RealmList<>();
        for (ShowcaseItemDetail detail : details) list.add(detail);
        item.setDetails(list);
        return item;
    }

    static ShowcaseItemDetail entry(String id, String type, String title, String reference) {
        ShowcaseItemDetail detail = new ShowcaseItemDetail();
        detail.setId(id);
        detail.setType(type);
        detail.setTitle(title);
        detail.setReferenceId(reference);
        return detail;
    }

    @Test
    public void theShowcaseBlocksShowAndACategoryEntryOpensItsProducts() {
        ContentBlock2 home = new ContentBlock2();
        home.key = "home";
        home.name = "Home";
        home.selected = true;
        home.entries = new RealmList<>();
        home.entries.add(block("b1", "TITLE", "Welcome"));
        home.entries.add(block("b2", "BANNER", "Collections",
                entry("d1", "CATEGORY", "Clothing", "2"), entry("d2", "CATEGORY", "New Arrivals", "1")));
        ShowcaseItem hidden = block("b3", "BANNER", "Hidden block");
        hidden.setHidden(true);
        home.entries.add(hidden);
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(home);
        realm.commitTransaction();

        // the menu of a SHOWCASE page names no showcase: the store's selected one shows
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CommonShowcaseFragment fragment = CommonShowcaseFragment.newInstance(null, "menu");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertEquals(2, fragment.blocksLayout.getChildCount());
        ViewGroup banner = (ViewGroup) fragment.blocksLayout.getChildAt(1);
        assertEquals("Collections", ((TextView) banner.getChildAt(0)).getText().toString());
        ViewGroup row = (ViewGroup) ((ViewGroup) banner.getChildAt(1)).getChildAt(0);
        assertEquals(2, row.getChildCount());
        assertEquals("Clothing", ((TextView) row.getChildAt(0)).getText().toString());

        row.getChildAt(0).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(CommonCategoryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("categoryId"));
    }
}
