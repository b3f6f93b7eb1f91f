// Stand-in for OkHttp's OkHttpClient under the tree's obfuscated name lf.HttpClient (the client that the app
// hands to the Storefront GraphClient): http.HttpClient, which holds a real okhttp3 client.
package lf;

public class HttpClient extends http.HttpClient {
    public HttpClient(http.HttpClient.Builder builder) { super(builder); }
}
