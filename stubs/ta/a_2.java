// Stand-in for the "sa" analytics SDK's client under its obfuscated name (ta.a_2; the SDK is not served, and
// analytics services are not rebuilt): a() is the client, whose events (a: c = an order event, a = a conversion event)
// are kept in the app's analytics record (com.belrito.base.util.Analytics) instead of being sent.
package ta;

import com.belrito.base.util.Analytics;

import java.util.Map;

public final class a_2 {
    private static a_2 instance;
    public final Events a = new Events();

    public static synchronized a_2 a() {
        if (instance == null) instance = new a_2();
        return instance;
    }

    public static final class Events {
        public void c(String name, Map<String, Object> params) {
            Analytics.getInstance().record("sa_" + name, params);
        }

        public void a(String name, Map<String, Object> params) {
            Analytics.getInstance().record("sa_" + name, params);
        }
    }
}
