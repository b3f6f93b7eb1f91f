package io.swagger.client;

import java.util.List;
import java.util.Map;

/**
 * A failed API call: the HTTP status (0 when no response came), the response headers and the
 * response body as text, which callers search for error keys such as "login.invalid".
 */
public class ApiException extends Exception {
    /**
     * Stays 0 unless the four-argument constructor set it. Connection failures and malformed URLs
     * carry no status.
     */
    public int code = 0;
    public Map<String, List<String>> responseHeaders = null;
    /**
     * Null when no response came or its body could not be read.
     */
    public String responseBody = null;

    /**
     * Leaves the code 0 and the headers and body null.
     */
    public ApiException(Throwable throwable) {
        super(throwable);
    }

    public ApiException(String message) {
        super(message);
    }

    public ApiException(String message, int code, Map<String, List<String>> responseHeaders, String responseBody) {
        super(message);
        this.code = code;
        this.responseHeaders = responseHeaders;
        this.responseBody = responseBody;
    }

    public int getCode() {
        return code;
    }

    public Map<String, List<String>> getResponseHeaders() {
        return responseHeaders;
    }

    public String getResponseBody() {
        return responseBody;
    }
}
