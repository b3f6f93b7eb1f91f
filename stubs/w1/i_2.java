// Stand-in for the Facebook SDK's automatic analytics logger under its obfuscated name (w1.i_2: a =
// isImplicitPurchaseLoggingEnabled); hands on to the served AutomaticAnalyticsLogger.
package w1;

import com.facebook.appevents.internal.AutomaticAnalyticsLogger;

public final class i_2 {
    private i_2() {
    }

    public static boolean a() {
        return AutomaticAnalyticsLogger.isImplicitPurchaseLoggingEnabled();
    }
}
