/*
 * Receives the result of the authenticate request made from the message screen. On failure it logs
 * the request DTO with the endpoint and request tag, then posts ApiErrorTask with the status code
 * to the UI thread. On success it stores the returned token in the application-wide chatToken
 * before posting the follow-up runnable, so that runnable sees the new token. Upload and download
 * progress are ignored.
 */
package app.chat.callbacks;

import com.belrito.BelritoApplication;
import com.belrito.base.activity.chat.MessageScreenActivity;
import com.belrito.base.service.ApiLogger;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiException;
import io.swagger.client.model.AuthenticateDto;
import io.swagger.client.model.AuthenticateResponseDto;

import java.util.Map;

public class AuthenticateCallback implements ApiCallback {
    public final MessageScreenActivity activity;
    public final AuthenticateDto authDto;
    public final String requestTag;

    public AuthenticateCallback(MessageScreenActivity activity, AuthenticateDto authDto, String requestTag) {
        this.activity = activity;
        this.authDto = authDto;
        this.requestTag = requestTag;
    }

    @Override
    public void onFailure(ApiException e, int statusCode, Map responseHeaders) {
        ApiLogger.logError(authDto, e, "Acmecart", "/authenticate", requestTag);

        activity.runOnUiThread(new ApiErrorTask(activity, statusCode));
    }

    @Override
    public void onSuccess(Object result, int statusCode, Map responseHeaders) {
        AuthenticateResponseDto dto = (AuthenticateResponseDto)result;
        // The token is written on the callback's thread before the UI post; the result is cast
        // without a check, so any other result type throws ClassCastException here.
        BelritoApplication.instance.chatToken = dto.getToken();
        // Posted only after chatToken is set, so the work queued here reads the fresh token.
        activity.runOnUiThread(new androidx.constraintlayout.helper.widget.a_2(this, 3));
    }

    @Override
    public void onUploadProgress(long bytesWritten, long contentLength, boolean done) {

    }

    @Override
    public void onDownloadProgress(long bytesRead, long contentLength, boolean done) {

    }
}
