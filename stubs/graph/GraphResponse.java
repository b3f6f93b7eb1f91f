// Stand-in for Shopify's Mobile Buy SDK (GraphResponse, renamed): the data and errors of one GraphQL response.
package graph;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.shopify.buy3.GraphError;

import java.util.ArrayList;
import java.util.List;

import graphql.AbstractResponse;

public class GraphResponse<T> {
    public final T data;
    /**
     * Errors are plain message strings here, where the Buy SDK's GraphResponse holds
     * GraphResponse.Error objects; an entry without a message is kept as its JSON text.
     */
    public final List<String> errors;
    public final boolean hasErrors;

    public GraphResponse(T data, List<String> errors) {
        this.data = data;
        this.errors = errors;
        this.hasErrors = !errors.isEmpty();
    }

    public T getData() { return data; }
    public List<String> getErrors() { return errors; }
    public boolean getHasErrors() { return hasErrors; }

    /** Parses the body of a GraphQL response; data becomes an instance of dataClass. */
    @SuppressWarnings("unchecked")
    public static <T> GraphResponse<T> parse(String body, Class<?> dataClass) throws GraphError {
        try {
            JsonObject root = JsonParser.parseString(body).getAsJsonObject();
            List<String> errors = new ArrayList<>();
            JsonElement e = root.get("errors");
            if (e != null && e.isJsonArray()) {
                for (JsonElement x : (JsonArray) e) {
                    errors.add(x.isJsonObject() && x.getAsJsonObject().has("message") ? x.getAsJsonObject().get("message").getAsString() : x.toString());
                }
            }
            JsonElement d = root.get("data");
            T data = d == null || d.isJsonNull() ? null : (T) AbstractResponse.convert(d, dataClass);
            if (data == null && errors.isEmpty()) throw new GraphError.ParseError("No data and no errors in the response", null);
            return new v9.g_2<>(data, errors);
        } catch (RuntimeException x) {
            throw new GraphError.ParseError("Failed to parse GraphQL response", x);
        }
    }
}
