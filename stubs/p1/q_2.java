// Stand-in for the Facebook SDK's app events logger implementation under its obfuscated name (p1.q_2; d = its log
// tag, i = logPurchase); hands on to the served com.facebook.appevents.AppEventsLogger.
package p1;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;

import java.math.BigDecimal;
import java.util.Currency;

public final class q_2 {
    public static final String d = "AppEventsLoggerImpl";
    public final Context context;

    public q_2(Context context) {
        this.context = context;
    }

    /**
     * implicitlyLogged is dropped; the public logPurchase always logs the purchase as explicit.
     */
    public void i(BigDecimal amount, Currency currency, Bundle parameters, boolean implicitlyLogged) {
        AppEventsLogger.newLogger(context).logPurchase(amount, currency, parameters);
    }
}
