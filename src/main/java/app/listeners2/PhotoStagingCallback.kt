/*
 * Records the outcome of one photo staging Graph request in shared arrays, then counts down a
 * latch so a waiting thread learns this request finished. A response error or a missing JSON body
 * becomes an exception stored at key; otherwise the body's uri string is stored there.
 */
package app.listeners2

import com.facebook.FacebookException
import com.facebook.FacebookGraphResponseException
import com.facebook.GraphRequest
import com.facebook.GraphResponse as RequestResult
import java.util.concurrent.CountDownLatch

/**
 * key indexes both results and exceptions (the staging task's errors), so concurrent staging callbacks fill
 * separate slots.
 */
class PhotoStagingCallback(val results: Array<String?>,
                           val key: Int,
                           val exceptions: Array<Exception?>,
                           val doneSignal: CountDownLatch
) : GraphRequest.Callback {
    override fun onCompleted(response: RequestResult) {
        try {
            val error = response.error
            if (error != null) {
                val message = error.errorMessage ?: "Error staging photo."
                throw FacebookGraphResponseException(response, message)
            }

            val callbackBody = response.jsonObject
                ?: throw FacebookException("Error staging photo.")

            val uri = callbackBody.optString("uri") ?: throw FacebookException("Error staging photo.")
            results[key] = uri
        } catch (ex: Exception) {
            exceptions[key] = ex
        }
        // Counted down after the try, so the latch is released on success and failure alike;
        // without it the waiting thread would stay blocked.
        doneSignal.countDown()
    }
}
