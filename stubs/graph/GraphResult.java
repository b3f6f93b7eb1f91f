// Stand-in for Shopify's Mobile Buy SDK: GraphCallResult under the name that the SDK's call internals
// (network/graphql) use; its Success and Failure are GraphCallResult's.
package graph;

import com.shopify.buy3.GraphError;

public interface GraphResult<T> {
    final class Success<T> extends GraphCallResult.Success<T> implements GraphResult<T> {
        public Success(GraphResponse<T> response) { super(response); }
    }

    final class Failure<T> extends GraphCallResult.Failure<T> implements GraphResult<T> {
        public Failure(GraphError error) { super(error); }
    }
}
