// The app's R8 outline helpers (named after the package R8 put them in): one of its Storefront query code (appends
// several GraphQL tokens at once) and one of the screens (a text view's font by weight).
package androidx.constraintlayout.core.state;

/**
 * In b the order is fixed: start the field, select its url, then append c.
 */
public final class n_2 {
    private n_2() {}

    /** Selects a field and the url of an image, then appends c (closing the image). */
    public static void b(com.shopify.buy3.Storefront.ImageQuery q, String field, StringBuilder b, char c) { q.startField(field); q.url(); b.append(c); }

    /** Gives the text view the app's font of that weight (CommonOrderListActivity's title). */
    public static void a(com.belrito.base.model.FontWeight weight, android.content.Context context, com.belrito.base.view.BelritoTextView view,
                         android.content.Context viewContext) {
        // Unlike the typeface helper, this passes a font id looked up by the weight's name, and
        // the view is always a BelritoTextView.
        view.applyFont(viewContext, com.belrito.base.util.CommonFunctions.getFontId(context, weight.toString()));
    }
}
