// Stand-in for Shopify's Mobile Buy SDK (retry with backoff, renamed): attempts, first delay, multiplier.
package graph;

public class BackoffPolicy<T> {
    public final int maxAttempts;
    public final long delayMillis;
    public final float multiplier;
    public final AppEventsSender condition;

    public BackoffPolicy(int maxAttempts, long delayMillis, float multiplier, AppEventsSender condition, Object extra) {
        this.maxAttempts = maxAttempts;
        this.delayMillis = delayMillis;
        this.multiplier = multiplier;
        this.condition = condition;
    }
}
