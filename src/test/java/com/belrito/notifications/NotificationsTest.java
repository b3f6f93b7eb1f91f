package com.belrito.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.activity.ScanActivity;
import com.belrito.base.fragment.CommonNotificationFragment;
import com.belrito.base.model.ProductAttributes;
import com.belrito.base.service.AbandonWorker;
import com.belrito.base.service.WelcomePushWorker;
import com.belrito.checkout.CartSteps;

import io.realm.Realm;

import java.util.Collections;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 27: the inbox lists the maker's notifications ten at a time, the next page when scrolled to its end, and a
 * tap opens the notification's product. Job 28: the abandoned-cart reminder push (AbandonWorker) is shown when a
 * campaign product is stored and the push is on, and not otherwise; the welcome push (WelcomePushWorker) is shown
 * once, however often the work runs; the start schedules both campaigns of the config, and a product in the basket
 * turns the reminder on.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest extends StandInServersTest {
    @Test
    public void inboxListsPagesAndATapOpensTheProduct() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CommonNotificationFragment inbox = new CommonNotificationFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, inbox).commitNow();
        waitFor(() -> inbox.adapter != null);
        RecyclerView list = inbox.notificationRecycler;
        layOut(list);
        assertEquals(10, list.getAdapter().getItemCount());
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("Product 12 is back in stock", text(first, R.id.notificationTitleTv));
        assertEquals("Restocked item 12", text(first, R.id.notificationMessageTv));

        list.scrollBy(0, 100000);
        waitFor(() -> inbox.adapter.getItemCount() == 12);
        assertEquals(false, inbox.hasMore);

        list.scrollToPosition(0);
        layOut(list);
        list.getLayoutManager().findViewByPosition(0).performClick();
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent product = shadowOf(host).getNextStartedActivity();
        assertEquals("com.belrito.theme8.activity.Theme8ProductDetailActivity", product.getComponent().getClassName());
        assertEquals("1012", product.getStringExtra("productId"));
    }

    @Test
    public void abandonedCartPushShowsOnlyWhenOn() {
        storeCampaign("ABANDON_CART", "You left something behind", "Your basket is waiting", "abandon-1");
        Context context = BelritoApplication.instance;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        BelritoApplication.instance.abandonCartPushEnabled = false;
        run(new AbandonWorker(context, parameters()));
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

        BelritoApplication.instance.abandonCartPushEnabled = true;
        run(new AbandonWorker(context, parameters()));
        Notification shown = shadowOf(manager).getNotification("abandon-1", "abandon-1".hashCode());
        assertEquals("You left something behind", shadowOf(shown).getContentTitle().toString());
        assertEquals("Your basket is waiting", shadowOf(shown).getContentText().toString());
        Intent opened = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(ScanActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("abandonCart", false));
    }

    @Test
    public void welcomePushShowsOnce() {
        storeCampaign("WELCOME_PUSH", "Welcome to the shop", "Here is what is new", "welcome-1");
        Context context = BelritoApplication.instance;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        run(new WelcomePushWorker(context, parameters()));
        Notification shown = shadowOf(manager).getNotification("welcome-1", "welcome-1".hashCode());
        assertEquals("Welcome to the shop", shadowOf(shown).getContentTitle().toString());
        assertTrue(shadowOf(shown.contentIntent).getSavedIntent().getBooleanExtra("welcomePush", false));

        manager.cancelAll();
        run(new WelcomePushWorker(context, parameters()));
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void theStartSchedulesBothCampaignsAndTheBasketTurnsTheReminderOn() throws Exception {
        Context context = BelritoApplication.instance;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        start();
        WorkManager work = WorkManager.getInstance(context);
        assertEquals(WorkInfo.State.ENQUEUED, work.getWorkInfosForUniqueWork("welcomePush").get().get(0).getState());
        assertEquals(WorkInfo.State.ENQUEUED, work.getWorkInfosForUniqueWork("abandonCart").get().get(0).getState());
        // Each campaign's work ran once when enqueued: the welcome push is shown, the basket is empty so no reminder.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification welcome = shadowOf(manager).getNotification("welcome-push", "welcome-push".hashCode());
        assertEquals("Welcome to Belrito", shadowOf(welcome).getContentTitle().toString());

        // Another start leaves the schedule (and the welcome push) as it is.
        start();
        assertEquals(1, work.getWorkInfosForUniqueWork("welcomePush").get().size());
        assertEquals(1, shadowOf(manager).getAllNotifications().size());

        CartSteps.add("gid://shopify/ProductVariant/101", 1);
        run(new AbandonWorker(context, parameters()));
        Notification reminder = shadowOf(manager).getNotification("abandon-cart-push", "abandon-cart-push".hashCode());
        assertEquals("You left something in your basket", shadowOf(reminder).getContentTitle().toString());
    }

    /** The launcher, as the app icon opens it, up to the home shell. */
    private static void start() {
        startThroughLauncher(null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An enabled push campaign, stored as the app stores the config's campaigns. */
    private static void storeCampaign(String type, String title, String note, String sku) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        ProductAttributes campaign = new ProductAttributes();
        campaign.productType = type;
        campaign.status = "ENABLE";
        campaign.title = title;
        campaign.note = note;
        campaign.sku = sku;
        realm.copyToRealm(campaign);
        realm.commitTransaction();
    }

    private static void run(Worker worker) {
        ListenableWorker.Result result = worker.doWork();
        assertEquals(ListenableWorker.Result.failure(), result);
    }

    /** What WorkManager hands a worker it runs: an id, no input, the work run on the calling thread. */
    private static WorkerParameters parameters() {
        return new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, 0, Runnable::run, null, null, null, null);
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 800);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
