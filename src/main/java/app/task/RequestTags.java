package app.task;

/** The tag of the basket's recommendation requests in the Volley queue (a newer request cancels the older). */
public final class RequestTags {
    /**
     * Adding and cancelling requests match this exact string.
     */
    public static final String TAG = "basketRecommendations";

    /**
     * Holds only the constant, so it is never instantiated.
     */
    private RequestTags() {
    }
}
