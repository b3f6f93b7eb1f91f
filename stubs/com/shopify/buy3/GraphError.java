// Stand-in for Shopify's Mobile Buy SDK (com.shopify.buy3.GraphError): the ways a GraphQL call fails.
package com.shopify.buy3;

public abstract class GraphError extends Exception {
    protected GraphError(String message, Throwable cause) { super(message, cause); }

    /** The request did not get through (connection refused, timeout, ...). */
    public static class NetworkError extends GraphError {
        public NetworkError(String message, Throwable cause) { super(message, cause); }
    }

    /** The server answered with an HTTP status other than 2xx. */
    public static class HttpError extends GraphError {
        public final int code;
        public HttpError(int code, String message) { super("HTTP " + code + " " + message, null); this.code = code; }
    }

    /** The response body is not the JSON of a GraphQL response. */
    public static class ParseError extends GraphError {
        public ParseError(String message, Throwable cause) { super(message, cause); }
    }

    /** The call was canceled before it finished. */
    public static class CallCanceledError extends GraphError {
        public CallCanceledError() { super("Call was canceled", null); }
    }
}
