package com.belrito;

import backend.MakerBackend;
import com.shopify.storefrontserver.StorefrontServer;
import io.realm.Realm;
import java.io.IOException;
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
}
