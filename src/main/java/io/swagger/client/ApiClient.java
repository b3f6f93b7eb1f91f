package io.swagger.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * HTTP client of the maker's REST API: OkHttp 2 underneath (the application adds its
 * ApiHeadersInterceptor to {@link #getHttpClient()}), JSON through Gson with ISO-8601 joda
 * DateTimes. One instance is shared by the whole app, so the base path, the access token and the
 * default headers set by one caller stay for the next.
 */
public class ApiClient {
    /**
     * This is also the type of the empty body sent with a POST or PUT that has none, because
     * OkHttp refuses those methods without a body.
     */
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    /**
     * Until it is set, paths go out relative. OkHttp rejects them, and buildCall turns that into
     * an ApiException.
     */
    private String basePath = "";
    /** Default headers, copied onto every request this client builds. */
    public final Map<String, String> b = new HashMap<>();
    private String accessToken;
    private OkHttpClient httpClient = new OkHttpClient();
    private Gson json = createGson();

    public String getBasePath() {
        return basePath;
    }

    /** Base URL of the API, such as "http://127.0.0.1:8080"; paths are appended to it. */
    public ApiClient setBasePath(String basePath) {
        this.basePath = basePath;
        return this;
    }

    /** The name the review callers use for {@link #setBasePath}. */
    public ApiClient l(String basePath) {
        return setBasePath(basePath);
    }

    /** Sent as "Authorization: Bearer token" on later requests; null sends none. */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Returns the live map, so a caller's changes apply to every request built later.
     */
    public Map<String, String> getDefaultHeaders() {
        return b;
    }

    public ApiClient addDefaultHeader(String key, String value) {
        b.put(key, value);
        return this;
    }

    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    /**
     * Replacing the client drops any interceptor that was added to the old one.
     */
    public ApiClient setHttpClient(OkHttpClient httpClient) {
        this.httpClient = httpClient;
        return this;
    }

    public Gson getJSON() {
        return json;
    }

    /** Gson as the API speaks it: dates are ISO-8601 strings read into joda DateTime. */
    public static Gson createGson() {
        return new GsonBuilder().registerTypeAdapter(DateTime.class, new TypeAdapter<DateTime>() {
            @Override
            public void write(JsonWriter out, DateTime value) throws IOException {
                if (value == null) {
                    out.nullValue();
                } else {
                    // dateTime() always writes milliseconds and the offset.
                    out.value(ISODateTimeFormat.dateTime().print(value));
                }
            }

            @Override
            public DateTime read(JsonReader in) throws IOException {
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                // dateTimeParser also accepts a date without a time. withOffsetParsed keeps the
                // offset written in the string instead of converting to the default zone.
                return ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(in.nextString());
            }
        }).create();
    }

    /**
     * Builds the call for basePath + path with the non-null query parameters; body (if any) is sent
     * as JSON. The default headers and the access token are read now, at build time.
     */
    public Call buildCall(String path, String method, Map<String, Object> queryParams, Object body) throws ApiException {
        // A null base path counts as empty.
        StringBuilder url = new StringBuilder(basePath == null ? "" : basePath);
        if (url.length() > 0 && url.charAt(url.length() - 1) == '/') {
            url.setLength(url.length() - 1);
        }
        url.append(path);
        if (queryParams != null) {
            // Null values are skipped without using up the '?', so the first parameter actually
            // sent still gets it. A map holding only store=null adds nothing.
            char separator = '?';
            for (Map.Entry<String, Object> param : queryParams.entrySet()) {
                if (param.getValue() != null) {
                    // Values go through String.valueOf, so true and 2 are sent as "true" and "2".
                    url.append(separator).append(escape(param.getKey())).append('=').append(escape(String.valueOf(param.getValue())));
                    separator = '&';
                }
            }
        }
        Request.Builder builder;
        // A malformed URL throws IllegalArgumentException here, which is rethrown as a checked
        // ApiException.
        try {
            builder = new Request.Builder().url(url.toString());
        } catch (IllegalArgumentException e) {
            throw new ApiException(e);
        }
        // Default headers go first. header() replaces, so the Authorization and Accept set below
        // win over a default header with the same name.
        for (Map.Entry<String, String> header : b.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        if (accessToken != null) {
            builder.header("Authorization", "Bearer " + accessToken);
        }
        builder.header("Accept", "application/json");
        RequestBody requestBody = null;
        // A POST or PUT without a body sends an empty JSON body; other methods without one send
        // none.
        if (body != null || "POST".equals(method) || "PUT".equals(method)) {
            requestBody = RequestBody.create(JSON_TYPE, body == null ? "" : json.toJson(body));
        }
        builder.method(method, requestBody);
        return httpClient.newCall(builder.build());
    }

    /** Runs the call on this thread; returns the body read as returnType (null for none). */
    public <T> T execute(Call call, Type returnType) throws ApiException {
        try {
            // An OkHttp Call runs only once, so a retry needs a new call from buildCall.
            return handleResponse(call.execute(), returnType);
        } catch (IOException e) {
            throw new ApiException(e);
        }
    }

    /**
     * Runs the call on OkHttp's dispatcher and reports to the callback there, with the body read as
     * returnType. Any callback is taken, as the app's callbacks implement the raw interface.
     */
    @SuppressWarnings("unchecked")
    public void executeAsync(Call call, final Type returnType, ApiCallback<?> anyCallback) {
        // The cast is unchecked. A callback typed for something other than returnType fails with
        // ClassCastException when onSuccess hands it the result.
        final ApiCallback<Object> callback = (ApiCallback<Object>) anyCallback;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // No response came, so the status is 0 and the headers are null.
                callback.onFailure(new ApiException(e), 0, null);
            }

            @Override
            public void onResponse(Response response) {
                Object result;
                try {
                    // Failures in reading or parsing go to onFailure with the real status and
                    // headers.
                    result = handleResponse(response, returnType);
                } catch (ApiException e) {
                    callback.onFailure(e, response.code(), response.headers().toMultimap());
                    return;
                }
                // onSuccess is called outside the try, so an exception thrown by it never also
                // triggers onFailure.
                callback.onSuccess(result, response.code(), response.headers().toMultimap());
            }
        });
    }

    /** A status outside 2xx, or a body that isn't returnType, is an ApiException with the body. */
    public <T> T handleResponse(Response response, Type returnType) throws ApiException {
        // The headers are taken first so that every ApiException below carries them.
        Map<String, List<String>> headers = response.headers().toMultimap();
        String text;
        try {
            // string() reads and closes the body. It is read before the status check so that error
            // bodies reach the exception text.
            text = response.body() == null ? null : response.body().string();
        } catch (IOException e) {
            // A body that could not be read leaves responseBody null.
            throw new ApiException(e.getMessage(), response.code(), headers, null);
        }
        if (!response.isSuccessful()) {
            throw new ApiException(response.message(), response.code(), headers, text);
        }
        // A 2xx answer with no returnType or an empty body gives null; with a null returnType the
        // body is read but not parsed.
        if (returnType == null || text == null || text.isEmpty()) {
            return null;
        }
        try {
            // A 2xx body of the wrong shape still becomes an ApiException, keeping its status and
            // text.
            return json.fromJson(text, returnType);
        } catch (JsonParseException | IllegalArgumentException e) {
            throw new ApiException(e.getMessage(), response.code(), headers, text);
        }
    }

    private static String escape(String text) {
        try {
            // URLEncoder writes spaces as '+', and a literal '+' becomes %2B, so this replace only
            // affects spaces: "pt BR" becomes "pt%20BR".
            return URLEncoder.encode(text, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            // The JVM always supports UTF-8, so this branch exists only to satisfy the checked
            // exception.
            return text;
        }
    }
}
