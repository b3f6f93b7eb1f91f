// Stand-in for Shopify's Mobile Buy SDK internals (running one HTTP call and handing its GraphResult to the
// callback, under the tree's name): the result goes through ParsingCallback and is delivered on the handler
// when one is given, else on the HTTP thread.
package network.graphql;

import android.os.Handler;

import java.util.concurrent.ScheduledExecutorService;

import diskcache.DiskCache;
import graph.BackoffPolicy;
import graph.GraphResult;
import http.Call;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KlaviyoApi<T extends graphql.GraphOperation<T>> implements Runnable {
    private final Call call;
    private final RecommendationCallback<T> parser;
    private final DiskCache cache;
    private final Handler handler;
    private final Function1<GraphResult<T>, Unit> callback;

    /**
     * backoff and executor are dropped, so a failed call is never retried, unlike the SDK's retry
     * handling.
     */
    public KlaviyoApi(Call call, RecommendationCallback<T> parser, DiskCache cache, BackoffPolicy<T> backoff,
                      ScheduledExecutorService executor, Handler handler, Function1<GraphResult<T>, Unit> callback) {
        this.call = call;
        this.parser = parser;
        this.cache = cache;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void run() {
        call.enqueue(new ParsingCallback<T>(parser, cache, result -> {
            if (handler == null) callback.invoke(result); else handler.post(() -> callback.invoke(result));
            return Unit.INSTANCE;
        }));
    }
}
