// Stand-in for Shopify's Mobile Buy SDK internals (the HTTP response parser, under the tree's name): turns the
// HTTP response into a GraphResponse whose data is an instance of the given response class.
package network.graphql;

import com.shopify.buy3.GraphError;

import java.io.IOException;

import graph.GraphResponse;
import http.Response;

public class RecommendationCallback<T> {
    public final Class<?> dataClass;

    public RecommendationCallback(Class<?> dataClass) { this.dataClass = dataClass; }

    public GraphResponse<T> parse(Response response) throws GraphError {
        if (!response.isSuccessful()) throw new GraphError.HttpError(response.getCode(), response.response.message());
        String body;
        try {
            body = response.bodyString();
        } catch (IOException e) {
            throw new GraphError.NetworkError("Failed to read GraphQL http response", e);
        }
        return GraphResponse.parse(body, dataClass);
    }
}
