// Stand-in for OkHttp's Request under the renamed package of the Buy SDK's internals (wraps okhttp3.Request).
package http;

import okhttp3.Headers;

public class Request {
    public final okhttp3.Request request;

    public Request(okhttp3.Request request) { this.request = request; }

    public Headers getHeaders() { return request.headers(); }
}
