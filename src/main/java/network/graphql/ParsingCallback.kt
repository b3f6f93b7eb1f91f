/*
 * Turns an HTTP callback into a single GraphResult for the caller's lambda. A transport failure
 * becomes a NetworkError failure. A parsed response is delivered as Success even when it carries
 * GraphQL errors, while a GraphError thrown during parsing becomes a Failure. When parsing fails
 * or the response carries errors, the cached copy is evicted using the request's cache-key header.
 */
package network.graphql

import com.shopify.buy3.GraphError
import diskcache.DiskCache
import graph.GraphResponse
import graph.GraphResult
import graphql.GraphOperation
import http.Call
import http.Callback
import http.Request
import http.Response
import java.io.IOException
import logging.Logger

class ParsingCallback<T : GraphOperation<T>>(
    val responseParser: RecommendationCallback<T>,
    val cache: DiskCache?,
    val callback: (GraphResult<T>) -> Unit
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        callback(
            GraphResult.Failure(
                GraphError.NetworkError(
                    "Failed to execute GraphQL http request",
                    e
                )
            )
        )
    }

    override fun onResponse(call: Call, response: Response) {
        val graphResponse: GraphResponse<T> = try {
            // use closes the response whether parsing returns or throws. Only GraphError is
            // caught, so other exceptions propagate out of onResponse.
            response.use {
                responseParser.parse(it)
            }
        } catch (error: GraphError) {
            if (error is GraphError.ParseError) {
                // Evict from Cache on Parse Errors
                cache?.let { evictCachedResponse(it, response.request) }
            }
            callback(GraphResult.Failure(error))
            return
        }
        if (graphResponse.hasErrors) {
            cache?.let { evictCachedResponse(it, response.request) }
        }
        callback(GraphResult.Success(graphResponse))
    }

    /**
     * Evict a response from the cache.
     *
     * @param request HTTP request
     */
    fun evictCachedResponse(cache: DiskCache, request: Request) {
        // A request with no header, or a blank one, is left alone. An IOException on removal is
        // logged and swallowed, so it does not replace the result sent to the callback.
        request.headers.get("X-BUY3-SDK-CACHE-KEY")
            ?.takeIf { it.isNotBlank() }
            ?.let { key ->
                try {
                    cache.storage.remove(key)
                } catch (e: IOException) {
                    Logger.instance.log(e, "failed to remove cached response by key: %s", key)
                }
            }
    }
}
