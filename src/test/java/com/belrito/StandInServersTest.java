package com.belrito;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import backend.MakerBackend;
import com.shopify.storefrontserver.StorefrontServer;
import io.realm.Realm;
import java.io.IOException;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.BeforeClass;

/**
 * Base of the Robolectric tests: the maker's REST stand-in and the Storefront stand-in on free ports of this
 * machine (started once per run), the application (created by Robolectric from the manifest) pointed at them, and an
 * empty Realm store before each test.
 */
public abstract class StandInServersTest {
    protected static final String TOKEN = "test-storefront-token";
    protected static MakerBackend backend;
    protected static StorefrontServer storefront;

    @BeforeClass
    public static void startServers() throws IOException {
        if (backend == null) {
            backend = MakerBackend.start(0);
            storefront = new StorefrontServer(0, TOKEN);
        }
    }

    @Before
    public void pointAppAtServers() {
        BelritoApplication.instance.setServers(backend.baseUrl(), storefront.getShopDomain(), TOKEN);
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.deleteAll();
        realm.commitTransaction();
    }

    /** Runs the main looper until the condition holds (the stand-in servers answer on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }
}
