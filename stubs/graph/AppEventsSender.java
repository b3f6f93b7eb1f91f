// Stand-in for Shopify's Mobile Buy SDK (the retry condition of its backoff policy, renamed).
package graph;

public class AppEventsSender {
    /** Retries nothing. */
    public static final AppEventsSender DEFAULT = new AppEventsSender();
}
