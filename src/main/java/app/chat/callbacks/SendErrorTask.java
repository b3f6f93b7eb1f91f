/*
 * Handles a failed chat API call for a chat message holder. It logs the error with the chat id and
 * the message, then passes a 404 to CommonFunctions.handleNotFound or shows a generic error alert
 * with an OK button. All failure details are captured at construction, so the task keeps them when
 * it runs later.
 */
package app.chat.callbacks;

import android.app.Activity;

import com.belrito.base.activity.chat.ChatMessageHolder;
import com.belrito.base.service.ApiLogger;
import com.belrito.base.util.AlertDialogBuilder;
import com.belrito.base.util.CommonFunctions;

import io.swagger.client.ApiException;
import io.swagger.client.model.Message;

import java.util.Objects;

import res.StringRes;

public final class SendErrorTask implements Runnable {
    public final ChatMessageHolder chatAdapter;
    public final String chatId;
    public final Message message;
    public final ApiException exception;
    public final String apiMethod;
    public final int statusCode;

    public SendErrorTask(ChatMessageHolder chatAdapter, String chatId, Message message, ApiException exception, String apiMethod, int statusCode) {
        this.chatAdapter = chatAdapter;
        this.chatId = chatId;
        this.message = message;
        this.exception = exception;
        this.apiMethod = apiMethod;
        this.statusCode = statusCode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ChatMessageHolder holder = this.chatAdapter;
        String id = this.chatId;
        Message sentMessage = this.message;
        ApiException error = this.exception;
        String method = this.apiMethod;
        int code = this.statusCode;
        Objects.requireNonNull(holder);
        // String concatenation turns a null id or message into "null", e.g. "chatId:null,
        // message:null", so logging never fails on null inputs.
        ApiLogger.logError("chatId:" + id + ", message:" + sentMessage, error, "Acmecart", "/api/chat", method);
        if (code == 404) {
            // The cast needs the chat screen's context to be an Activity; any other context throws
            // ClassCastException.
            CommonFunctions.handleNotFound((Activity) holder.chatScreen.context);
        } else {
            new AlertDialogBuilder(holder.chatScreen.context).showMessage(holder.chatScreen.getString(StringRes.ann_error_has_occured), holder.chatScreen.getString(StringRes.button_title_ok).toUpperCase(), null, false);
        }
    }
}
