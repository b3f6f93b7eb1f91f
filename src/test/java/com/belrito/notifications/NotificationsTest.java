package com.belrito.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.activity.DeepLinkTest;
import com.belrito.base.activity.ScanActivity;
import com.belrito.base.fragment.CommonNotificationFragment;
import com.belrito.base.model.NotificationIntentBuilder;
import com.belrito.base.service.AbandonWorker;
import com.belrito.base.service.WelcomePushWorker;
import com.belrito.base.util.CommonFunctions;
import com.belrito.catalog.ListSteps;
import com.belrito.checkout.CartSteps;
import com.belrito.theme8.activity.Theme8MainActivity;
import com.belrito.theme8.activity.Theme8ProductDetailActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 27: the store's NOTIFICATION menu opens the inbox, which lists the maker's notifications ten at a time, the
 * next page when scrolled to its end; a tap opens the notification's product or collection. A push of a product that
 * isn't kept opens it once fetched, and nothing for a product the shop doesn't have. Job 28: the start
 * schedules both push campaigns of the config; the welcome push (WelcomePushWorker) is shown once, however often the
 * work runs; the abandoned-cart reminder (AbandonWorker) is shown once a product is in the basket, and not before, and
 * its tap opens the basket, while the welcome push beside it keeps its own tap; the next start cancels a campaign
 * turned off and applies a changed frequency.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest extends StandInServersTest {
    @Test
    public void inboxMenuListsPagesAndItsRowsOpenTheirProductAndCollection() throws Exception {
        Theme8MainActivity home = (Theme8MainActivity) openHome();
        CommonNotificationFragment inbox = (CommonNotificationFragment) ListSteps.tapMenu(home, "Notifications");
        waitFor(() -> inbox.adapter != null);
        RecyclerView list = inbox.notificationRecycler;
        layOut(list);
        // The first page holds ten notifications.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("New arrivals are in", text(list.getLayoutManager().findViewByPosition(0), R.id.notificationTitleTv));
        View product = list.getLayoutManager().findViewByPosition(1);
        assertEquals("Wool Scarf is back in stock", text(product, R.id.notificationTitleTv));
        assertEquals("Restocked item 11", text(product, R.id.notificationMessageTv));

        // The scroll goes far past the end so that the last row shows and the next page is asked
        // for. Twelve in all means two on the second page, and none left after it.
        list.scrollBy(0, 100000);
        waitFor(() -> inbox.adapter.getItemCount() == 12);
        assertEquals(false, inbox.hasMore);

        // Going back to the top needs a new layout before row 1 has a view to tap.
        list.scrollToPosition(0);
        layOut(list);
        list.getLayoutManager().findViewByPosition(1).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        Theme8ProductDetailActivity page = Robolectric.buildActivity(Theme8ProductDetailActivity.class, opened).setup().get();
        assertEquals("Wool Scarf", page.getProductNameView().getText().toString());

        // The product page's intent is cleared so that the next started activity read is the
        // collection's.
        shadowOf(home).clearNextStartedActivities();
        list.getLayoutManager().findViewByPosition(0).performClick();
        // The collection opens only after its products are fetched, so its start is waited for.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(List.of("Canvas Sneakers", "Leather Belt", "Engraved Mug"), DeepLinkTest.productsShown(shadowOf(home).getNextStartedActivity()));
    }

    @Test
    public void pushOfAProductNotKeptOpensItOnceFetchedAndOfAnUnknownOneNothing() throws Exception {
        // the unlisted gift wrap, which the preload doesn't keep
        Intent opened = DeepLinkTest.startThroughLink(push("gid://shopify/Product/6"));
        Theme8ProductDetailActivity page = Robolectric.buildActivity(Theme8ProductDetailActivity.class, opened).setup().get();
        assertEquals("Gift Wrap", page.getProductNameView().getText().toString());
        // Product 99 is unknown to the shop.
        assertTrue(DeepLinkTest.opensNothing(push("gid://shopify/Product/99")));
    }

    @Test
    public void theStartSchedulesBothCampaignsTheWelcomeShowsOnceAndTheBasketTurnsTheReminderOn() throws Exception {
        Context context = BelritoApplication.instance;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        start();
        WorkManager work = WorkManager.getInstance(context);
        assertEquals(WorkInfo.State.ENQUEUED, work.getWorkInfosForUniqueWork("welcomePush").get().get(0).getState());
        assertEquals(WorkInfo.State.ENQUEUED, work.getWorkInfosForUniqueWork("abandonCart").get().get(0).getState());
        // Each campaign's work ran once when enqueued: the welcome push is shown, the basket is empty so no reminder.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        // Each push is posted under its tag, with the tag's hashCode as its id.
        Notification welcome = shadowOf(manager).getNotification("welcome-push", "welcome-push".hashCode());
        assertEquals("Welcome to Belrito", shadowOf(welcome).getContentTitle().toString());
        assertTrue(shadowOf(welcome.contentIntent).getSavedIntent().getBooleanExtra("welcomePush", false));

        // Another start leaves the schedule as it is, and the welcome push is not shown again however often it runs.
        start();
        // The unique work is kept as it is, so there is still one entry.
        assertEquals(1, work.getWorkInfosForUniqueWork("welcomePush").get().size());
        // The worker is run directly on the test thread, not through WorkManager.
        run(new WelcomePushWorker(context, parameters()));
        assertEquals(List.of(welcome), shadowOf(manager).getAllNotifications());

        // With the basket still empty, the reminder shows nothing.
        run(new AbandonWorker(context, parameters()));
        assertEquals(List.of(welcome), shadowOf(manager).getAllNotifications());
        CartSteps.shirtInBasket().finish();
        run(new AbandonWorker(context, parameters()));
        Notification reminder = shadowOf(manager).getNotification("abandon-cart-push", "abandon-cart-push".hashCode());
        assertEquals("You left something in your basket", shadowOf(reminder).getContentTitle().toString());
        Intent opened = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals(ScanActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("abandonCart", false));

        // the tapped reminder starts the app, whose home shell opens the basket over itself, with its line
        Intent basket = shadowOf(openHome(opened)).getNextStartedActivity();
        assertEquals(CommonFunctions.getActivityClass("basket", false).getName(), basket.getComponent().getClassName());
        assertEquals(1, CartSteps.rows(CartSteps.open(basket)).size());
        // the welcome push, shown beside it, keeps its own tap: the app's start, without the basket
        Intent welcomed = startThroughLauncher(shadowOf(welcome.contentIntent).getSavedIntent()).getNextStartedActivity();
        assertEquals(Theme8MainActivity.class.getName(), welcomed.getComponent().getClassName());
    }

    @Test
    public void theNextStartCancelsACampaignTurnedOffAndTakesAChangedFrequency() throws Exception {
        start();
        // Here the abandoned-cart campaign is turned off and every other campaign is set to a
        // frequency of 48 hours.
        for (JsonElement campaign : backend.config().getAsJsonArray("pushCampaigns")) {
            JsonObject each = campaign.getAsJsonObject();
            if (each.get("productType").getAsString().equals("ABANDON_CART")) each.addProperty("status", "DISABLE");
            else each.getAsJsonObject("options").addProperty("frequency", "48");
        }
        start();
        WorkManager work = WorkManager.getInstance(BelritoApplication.instance);
        assertEquals(WorkInfo.State.CANCELLED, work.getWorkInfosForUniqueWork("abandonCart").get().get(0).getState());
        WorkInfo welcome = work.getWorkInfosForUniqueWork("welcomePush").get().get(0);
        // 48 hours is 172,800,000 ms, the interval of the welcome work stored after the second
        // start.
        assertEquals(TimeUnit.HOURS.toMillis(48),
                WorkManagerImpl.getInstance().getWorkDatabase().workSpecDao().getWorkSpec(welcome.getId().toString()).intervalDuration);

        // a campaign without a frequency is cancelled too, and the app still starts
        backend.config().getAsJsonArray("pushCampaigns").get(0).getAsJsonObject().getAsJsonObject("options").remove("frequency");
        start();
        assertEquals(WorkInfo.State.CANCELLED, work.getWorkInfosForUniqueWork("welcomePush").get().get(0).getState());
    }

    /** The launcher's intent of a push of the product, as NotificationIntentBuilder rebuilds it. */
    private static Intent push(String product) {
        Intent push = new Intent();
        push.putExtra("shopifyProductUniqueId", product);
        // The launcher is handed the intent as the builder rebuilds it from the push's extras, not
        // the raw push.
        return new NotificationIntentBuilder(push).intent;
    }

    /** The launcher, as the app icon opens it, up to the home shell. */
    private static void start() {
        // A null intent is a start from the app icon.
        startThroughLauncher(null);
        // The main looper is drained so that the start's posted work, the scheduling among it, is
        // done before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void run(Worker worker) {
        ListenableWorker.Result result = worker.doWork();
        // Every direct run in these tests must end in a failure without output data.
        // Result.Failure compares by its output, so a failure that carries data would not match.
        assertEquals(ListenableWorker.Result.failure(), result);
    }

    /** What WorkManager hands a worker it runs: an id, no input, the work run on the calling thread. */
    private static WorkerParameters parameters() {
        // These are run attempt 1 and generation 0, with Runnable::run as the background executor
        // so any background step runs inline. The task executor, worker factory and progress and
        // foreground updaters are left null.
        return new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, 0, Runnable::run, null, null, null, null);
    }

    private static void layOut(RecyclerView list) {
        // The RecyclerView lays out rows only once it is measured and laid out, here at an exact
        // 1080 by 800. Without this, findViewByPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 800);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
