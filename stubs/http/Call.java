// Stand-in for OkHttp's Call under the renamed package of the Buy SDK's internals (wraps okhttp3.Call). Its
// Builder is the request template of a GraphQL endpoint: URL and headers, to which each call adds its query.
package http;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class Call {
    public final okhttp3.Call call;
    public final Request request;

    public Call(okhttp3.Call call, Request request) {
        this.call = call;
        this.request = request;
    }

    public void enqueue(Callback callback) {
        call.enqueue(new okhttp3.Callback() {
            @Override public void onFailure(okhttp3.Call c, IOException e) { callback.onFailure(Call.this, e); }
            @Override public void onResponse(okhttp3.Call c, okhttp3.Response r) throws IOException {
                callback.onResponse(Call.this, new Response(r, request));
            }
        });
    }

    public void cancel() { call.cancel(); }

    public static class Builder {
        public final String url;
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Builder(String url) { this.url = url; }

        public Builder header(String name, String value) { headers.put(name, value); return this; }

        /** A POST of the GraphQL text to the endpoint. */
        public Request build(String graphql) {
            okhttp3.Request.Builder b = new okhttp3.Request.Builder().url(url)
                    .post(RequestBody.create(MediaType.get("application/graphql; charset=utf-8"), graphql));
            for (Map.Entry<String, String> h : headers.entrySet()) b.header(h.getKey(), h.getValue());
            return new Request(b.build());
        }
    }
}
