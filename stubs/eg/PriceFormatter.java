// Stand-in for the tracker SDK's price formatter (Matomo Android SDK CurrencyFormatter, renamed
// eg.PriceFormatter; not served): an amount in cents as a decimal string, 1234 -> "12.34"; null stays null.
package eg;

import java.math.BigDecimal;

public final class PriceFormatter {
    private PriceFormatter() {
    }

    public static String format(Integer cents) {
        if (cents == null) {
            return null;
        }
        return new BigDecimal(cents).movePointLeft(2).setScale(2).toPlainString();
    }
}
