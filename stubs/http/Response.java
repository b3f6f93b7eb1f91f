// Stand-in for OkHttp's Response under the renamed package of the Buy SDK's internals (wraps okhttp3.Response).
package http;

import java.io.Closeable;
import java.io.IOException;

public class Response implements Closeable {
    public final okhttp3.Response response;
    private final Request request;

    public Response(okhttp3.Response response, Request request) {
        this.response = response;
        this.request = request;
    }

    public Request getRequest() { return request; }
    public int getCode() { return response.code(); }
    public boolean isSuccessful() { return response.isSuccessful(); }
    public String bodyString() throws IOException { return response.body() == null ? "" : response.body().string(); }

    @Override
    public void close() { response.close(); }
}
