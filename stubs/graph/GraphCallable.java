// Stand-in for Shopify's Mobile Buy SDK (the call interface of its internals, renamed).
package graph;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface GraphCallable<T> {
    GraphCallable<T> enqueue(Handler handler, Function1<GraphResult<T>, Unit> callback);
}
