/*
 * Receives the result of sending a chat message from the message screen. On failure it logs the
 * chat with its request tag, then posts ApiErrorTask with the status code to the UI thread. On
 * success it ignores the response body and posts MessageSentTask mode 0, which shows the sent
 * confirmation. Upload and download progress are ignored.
 */
package app.chat.callbacks;

import com.belrito.base.activity.chat.MessageScreenActivity;
import com.belrito.base.service.ApiLogger;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiException;
import io.swagger.client.model.Chat;

import java.util.Map;

public class SendMessageCallback implements ApiCallback {
    public final MessageScreenActivity activity;
    public final Chat chat;
    public final String requestTag;

    public SendMessageCallback(MessageScreenActivity activity, Chat chat, String requestTag) {
        this.activity = activity;
        this.chat = chat;
        this.requestTag = requestTag;
    }

    @Override
    public void onFailure(ApiException e, int statusCode, Map responseHeaders) {
        ApiLogger.logError(chat, e, "Acmecart", "/api/chat", requestTag);

        activity.runOnUiThread(new ApiErrorTask(activity, statusCode));
    }

    @Override
    public void onSuccess(Object result, int statusCode, Map responseHeaders) {
        activity.runOnUiThread(new MessageSentTask(activity, 0));
    }

    @Override
    public void onUploadProgress(long bytesWritten, long contentLength, boolean done) {

    }

    @Override
    public void onDownloadProgress(long bytesRead, long contentLength, boolean done) {

    }
}
