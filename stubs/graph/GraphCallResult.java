// Stand-in for Shopify's Mobile Buy SDK (GraphCallResult, renamed): the outcome of a call, Success or Failure.
package graph;

import com.shopify.buy3.GraphError;

public abstract class GraphCallResult<T> {
    public static class Success<T> extends GraphCallResult<T> {
        public final GraphResponse<T> response;
        public Success(GraphResponse<T> response) { this.response = response; }
        public GraphResponse<T> getResponse() { return response; }
    }

    public static class Failure<T> extends GraphCallResult<T> {
        public final GraphError error;
        public Failure(GraphError error) { this.error = error; }
        public GraphError getError() { return error; }
    }
}
