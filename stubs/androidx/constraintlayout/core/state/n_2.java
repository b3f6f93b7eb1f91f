// Stand-in for an R8 "outline" helper of the Shopify Storefront query code (appends several GraphQL tokens at
// once), under the obfuscated name that the tree calls.
package androidx.constraintlayout.core.state;

public final class n_2 {
    private n_2() {}

    /** Selects a field and the url of an image, then appends c (closing the image). */
    public static void b(com.shopify.buy3.Storefront.ImageQuery q, String field, StringBuilder b, char c) { q.startField(field); q.url(); b.append(c); }
}
