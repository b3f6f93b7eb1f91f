package com.belrito;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.belrito.base.activity.LiveConfigActivity;
import com.belrito.base.activity.ScanActivity;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import backend.MakerBackend;
import com.google.gson.JsonObject;
import com.shopify.storefrontserver.StorefrontServer;
import io.realm.Realm;
import java.util.ArrayList;
import java.util.List;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import okhttp3.Dispatcher;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Base of the Robolectric tests: the maker's REST stand-in and the Storefront stand-in on free ports of this
 * machine (started once per run), the application (created by Robolectric from the manifest) pointed at them, an
 * empty Realm store and a WorkManager that runs work at once before each test.
 */
public abstract class StandInServersTest {
    protected static final String TOKEN = "test-storefront-token";
    protected static MakerBackend backend;
    protected static StorefrontServer storefront;

    @BeforeClass
    public static void startServers() throws IOException {
        // @BeforeClass runs for every test class, so the null check keeps one pair of servers for
        // the whole run. Port 0 lets the system pick a free port.
        if (backend == null) {
            backend = MakerBackend.start(0);
            storefront = new StorefrontServer(0, TOKEN);
        }
    }

    @Before
    public void pointAppAtServers() throws IOException {
        // Drops integrations that an earlier test's turnOn added to the served config.
        backend.resetConfig();
        BelritoApplication.instance.setServers(backend.baseUrl(), storefront.getShopDomain(), TOKEN);
        // A WorkManager of this test's application (its store in memory) that runs work on the calling thread, as
        // the work-testing library's helper (not on Maven Central) would set up.
        if (WorkManagerImpl.getInstance() != null) WorkManagerImpl.getInstance().getWorkDatabase().close();
        // Both executors run inline, so work enqueued by the app has finished before enqueue
        // returns.
        Configuration work = new Configuration.Builder().setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(BelritoApplication.instance, work,
                new WorkManagerTaskExecutor(work.getTaskExecutor()), true));
        // Realm writes must be inside a transaction. Emptying the store here keeps an earlier
        // test's signed-in user out of this one.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.deleteAll();
        realm.commitTransaction();
    }

    /** A test ends once the shop has answered its screens' requests, so no answer lands in the next test. */
    @After
    public void deliverShopAnswers() {
        // Without this wait, a late answer would reach screens of the next test.
        waitForShopAnswers();
    }

    /** Runs the main looper until the shop stand-in has answered every request made so far. */
    public static void waitForShopAnswers() {
        Dispatcher calls = BelritoApplication.instance.getGraphClient().httpClient.client.dispatcher();
        // Counts running and queued calls together, so a call still waiting in the queue also
        // keeps the loop going.
        waitFor(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
    }

    /**
     * The launcher's start with the intent (null: as the app icon opens it): the config loaded and stored by
     * LiveConfigActivity and its result handed back to the launcher, whose started screens follow.
     */
    public static ShadowActivity startThroughLauncher(Intent intent) {
        Activity scan = Robolectric.buildActivity(ScanActivity.class, intent).setup().get();
        ShadowActivity shadowScan = shadowOf(scan);
        // The launcher starts LiveConfigActivity for a result. That intent is built here as its
        // own activity.
        ShadowActivity.IntentForResult config = shadowScan.getNextStartedActivityForResult();
        Activity live = Robolectric.buildActivity(LiveConfigActivity.class, config.intent).setup().get();
        // LiveConfigActivity finishes once the config is loaded and stored.
        waitFor(live::isFinishing);
        // The result is handed back by hand, because activities built separately here don't pass
        // results to each other.
        shadowScan.receiveResult(config.intent, Activity.RESULT_OK, null);
        return shadowScan;
    }

    /** The home shell that openHome opened, driven through its lifecycle when a screen above it closes. */
    public static ActivityController<? extends Activity> home;

    /** The launcher's start as the app icon opens it, and the home shell that it opens (drawer or tab bar). */
    public static Activity openHome() throws ClassNotFoundException {
        return openHome(null);
    }

    /** The launcher's start with the intent (an app restart's, say), and the home shell that it opens. */
    public static Activity openHome(Intent launch) throws ClassNotFoundException {
        Intent intent = startThroughLauncher(launch).getNextStartedActivity();
        // The shell class is whatever the launcher started, so the config decides between drawer
        // and tab bar.
        home = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        // Runs what the shell's setup posted, so the returned screen is settled.
        shadowOf(Looper.getMainLooper()).idle();
        return home.get();
    }

    /** Runs the main looper until the condition holds (the stand-in servers answer on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        // At most 500 rounds of 10 ms, about 5 seconds, before timing out.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set for the caller instead of swallowing it.
                Thread.currentThread().interrupt();
            }
        }
        // One more idle runs what the final answer posted before the condition is checked.
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** The store owner turns an integration on, with its settings (key, value, ...), in the config the store serves. */
    public static void turnOn(String code, String type, String... settings) {
        JsonObject integration = new JsonObject();
        integration.addProperty("code", code);
        integration.addProperty("type", type);
        integration.addProperty("enabled", true);
        JsonObject values = new JsonObject();
        // Settings are read in pairs. ("a", "1", "b") adds only a=1, because the trailing key
        // without a value is dropped.
        for (int i = 0; i + 1 < settings.length; i += 2) values.addProperty(settings[i], settings[i + 1]);
        integration.add("settings", values);
        // This changes the served config directly; resetConfig before the next test undoes it.
        backend.config().getAsJsonArray("integrations").add(integration);
    }

    /** Every text under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Depth first: a view's own text comes before its children's.
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** The text view under a view that shows the text, or null. */
    public static View find(View view, String text) {
        // contentEquals compares with any CharSequence, styled text included. The first match in
        // depth-first order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of the dialog shown last (empty without one). */
    public static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A latest dialog that is already dismissed counts as none, giving an empty list.
        return dialog == null || !dialog.isShowing() ? new ArrayList<>() : texts(dialog.getWindow().getDecorView());
    }

    /** Clicks the button of the dialog shown last that reads text; its action runs once the dialog is closed (500 ms). */
    public static void clickDialogButton(String text) {
        // Throws NullPointerException when no dialog was shown or no view reads the text.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
        // Moves the main looper's clock on 500 ms so the button's delayed action runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
