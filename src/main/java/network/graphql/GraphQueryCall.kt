/*
 * Runs a GraphQL query at most once per instance on a scheduled executor. enqueue supplies a
 * default BackoffPolicy and delegates to executeAsync. executeAsync sets the executed flag under
 * the instance lock and schedules a task. That task builds the HTTP call with RealCall.newCall and
 * hands it, with the parser, cache, backoff policy, handler and callback, to a runner that it
 * builds and runs. The method returns this at once, and results arrive only through the callback.
 */
package network.graphql

import android.os.Handler
import androidx.annotation.VisibleForTesting
import diskcache.DiskCache
import graph.AppEventsSender
import graph.BackoffPolicy
import graph.CachePolicy
import graph.GraphCallable
import graph.GraphResult
import graphql.GraphOperation
import graphql.GraphQuery
import http.Call
import http.HttpClient
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

abstract class GraphQueryCall<T : GraphOperation<T>>(
    val query: GraphQuery<*>,
    val callFactory: HttpClient,
    val clientBuilder: Call.Builder,
    val responseParser: RecommendationCallback<T>,
    val executor: ScheduledExecutorService,
    @param:VisibleForTesting val cachePolicy: CachePolicy,
    val cacheStore: DiskCache?
) : GraphCallable<T>, Cloneable {
    
    var executed = false

    override fun enqueue(handler: Handler?, callback: (GraphResult<T>) -> Unit): GraphCallable<T> {
        return executeAsync(
            handler,
            BackoffPolicy(
                0,
                TimeUnit.MILLISECONDS.toMillis(0), 1.0f,
                AppEventsSender.DEFAULT, null
            ), callback
        )
    }

    @Synchronized
    fun executeAsync(
        handler: Handler?,
        backoffPolicy: BackoffPolicy<T>,
        callback: (GraphResult<T>) -> Unit
    ): GraphCallable<T> {
        // The flag is read and set under the same lock, so a second call on one instance throws,
        // whether it is concurrent or repeated. enqueue counts as a call too.
        if (executed) {
            throw IllegalStateException("Already Executed")
        }
        executed = true
        executor.execute(object : Runnable  {
            override fun run() {
                // this@GraphQueryCall locks the call object rather than the anonymous Runnable.
                // While the request is built and run, the instance's synchronized methods are
                // therefore blocked.
                synchronized(this@GraphQueryCall) {
                    val call = RealCall.newCall(
                        clientBuilder, query, cacheStore,
                        callFactory, cachePolicy
                    )
                    KlaviyoApi(
                        call,
                        responseParser,
                        cacheStore,
                        backoffPolicy,
                        executor,
                        handler,
                        callback
                    ).run()
                }
            }
        })

        return this
    }
}
