// Stand-in for OkHttp's OkHttpClient under the renamed package of the Buy SDK's internals: a thin holder of a
// real okhttp3 client (com.squareup.okhttp3:okhttp) with the timeouts the app sets.
package http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpClient {
    public final OkHttpClient client;

    public HttpClient() { this(new Builder()); }

    public HttpClient(Builder builder) { this.client = builder.builder.build(); }

    public Call newCall(Request request) { return new Call(client.newCall(request.request), request); }

    public static class Builder {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        public Builder connectTimeout(long t, TimeUnit unit) { builder.connectTimeout(t, unit); return this; }
        public Builder writeTimeout(long t, TimeUnit unit) { builder.writeTimeout(t, unit); return this; }
        public Builder readTimeout(long t, TimeUnit unit) { builder.readTimeout(t, unit); return this; }
        public HttpClient build() { return new HttpClient(this); }
    }
}
