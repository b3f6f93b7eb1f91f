package k3;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.belrito.base.service.SearchJsonRequest;

/** Matches the search requests of the queue: a new suggestion request cancels the search requests still pending. */
public final class d_2 implements RequestQueue.RequestFilter {
    /**
     * It keeps no state, so one shared instance serves every cancelAll call.
     */
    public static final d_2 l = new d_2();

    @Override
    public boolean apply(Request<?> request) {
        // Matching is by class alone, so every pending SearchJsonRequest is cancelled, whatever
        // its query.
        return request instanceof SearchJsonRequest;
    }
}
