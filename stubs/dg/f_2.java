// Stand-in for the tracker SDK's track helper and its e-commerce order (Matomo Android SDK TrackHelper and
// TrackHelper.Order, renamed dg.f_2 / dg.f_2.b_2 in this build; not served): an order's id, grand total, subtotal (g),
// tax (f), discount (e) and items (d), in cents, tracked on a tracker (b) with the helper's base parameters.
package dg;

import bg.QueryParam;
import bg.TrackParams;
import bg.Tracker;

public class f_2 {
    public final TrackParams base;

    public f_2(TrackParams base) {
        this.base = base == null ? new TrackParams() : base;
    }

    public static class b_2 {
        public final f_2 helper;
        public final String orderId;
        public final int grandTotal;
        public e_2 d;
        public Integer e;
        public Integer f;
        public Integer g;

        public b_2(f_2 helper, String orderId, int grandTotal) {
            this.helper = helper;
            this.orderId = orderId;
            this.grandTotal = grandTotal;
        }

        /** Tracks the order on the tracker. */
        public void b(Tracker tracker) {
            TrackParams params = new TrackParams(helper.base);
            params.set(QueryParam.GOAL_ID, "0");
            params.set(QueryParam.ORDER_ID, orderId);
            params.set(QueryParam.REVENUE, eg.PriceFormatter.format(grandTotal));
            if (d != null) params.set(QueryParam.ECOMMERCE_ITEMS, d.toJson());
            params.set(QueryParam.SUBTOTAL, eg.PriceFormatter.format(g));
            params.set(QueryParam.TAX, eg.PriceFormatter.format(f));
            params.set(QueryParam.DISCOUNT, eg.PriceFormatter.format(e));
            tracker.track(params);
        }
    }
}
