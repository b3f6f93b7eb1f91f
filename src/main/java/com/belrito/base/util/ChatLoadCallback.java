/*
 * Handles the reply to a chat list request. On success it turns each Chat and its Messages into
 * DatedEntry and ChatItemModel objects, stores the result on the application instance and reports
 * true to the ResultCallback. On failure it logs the error together with the device and visitor
 * identifiers and reports false. The progress callbacks do nothing, and deviceId and logDetail are
 * used only when building the failure log.
 */
package com.belrito.base.util;

import com.belrito.BelritoApplication;
import com.belrito.base.model.ChatItemModel;
import com.belrito.base.model.DatedEntry;
import com.belrito.base.model.Person;
import com.belrito.base.service.ApiLogger;
import com.belrito.base.service.ResultCallback;

import events.UpdateEvent;
import io.realm.Realm;
import io.swagger.client.ApiCallback;
import io.swagger.client.ApiException;
import io.swagger.client.model.Chat;
import io.swagger.client.model.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import yf.c_2;

public class ChatLoadCallback implements ApiCallback {
    /**
     * Called once from onFailure, and once from onSuccess when the list is not null.
     */
    public final ResultCallback callback;
    public final String deviceId;
    public final String logDetail;

    public ChatLoadCallback(String deviceId, String logDetail, ResultCallback resultCallback) {
        this.callback = resultCallback;
        this.deviceId = deviceId;
        this.logDetail = logDetail;
    }

    @Override // io.swagger.client.ApiCallback
    public void onDownloadProgress(long j, long j2, boolean z) {
    }

    @Override // io.swagger.client.ApiCallback
    public void onFailure(ApiException apiException, int i, Map map) {
        // The visitor id is the stored Person's email, or the saved "email" preference when no
        // Person exists, or an empty string when neither is present.
        Person person = RealmQueries.findPerson(Realm.getDefaultInstance());
        String visitorId = person == null ? BelritoApplication.instance.preferences.getString("email", "") : person.getEmail();
        String message = android.support.v4.media.e_2.b(android.support.v4.media.e_2.c("deviceId:"), this.deviceId, ", itemId:null, status:null, type:null, updateDate:null, visitorId:", visitorId);
        // The log entry names the /api/chats path and carries the caught ApiException along with
        // logDetail.
        ApiLogger.logError(message, apiException, "Brightcart", "/api/chats", this.logDetail);
        this.callback.onResult(false);
    }

    @Override // io.swagger.client.ApiCallback
    public void onSuccess(Object obj, int i, Map map) {
        // The response body is expected to be a List of Chat; a null list skips the whole block,
        // so neither chats nor the callback is touched.
        List<Chat> list = (List) obj;
        if (list != null) {
            BelritoApplication belritoApplication = BelritoApplication.instance;
            ArrayList arrayList = new ArrayList();
            for (Chat chat : list) {
                DatedEntry datedEntry = new DatedEntry();
                datedEntry.id = chat.getId();
                datedEntry.date = chat.getDate();
                if (chat.getCreateDate() != null) {
                    chat.getCreateDate().toString();
                }
                List<Message> messages = chat.getMessages();
                ArrayList arrayList2 = new ArrayList();
                // Messages keep the order the server returned them in, and each one becomes a
                // single ChatItemModel.
                for (Message message : messages) {
                    ChatItemModel chatItemModel = new ChatItemModel();
                    // A missing create date and a missing type both become an empty string, so
                    // createDate and type are never null on the model.
                    if (message.getCreateDate() != null) {
                        chatItemModel.createDate = message.getCreateDate().toString();
                    } else {
                        chatItemModel.createDate = "";
                    }
                    chatItemModel.id = message.getId();
                    chatItemModel.content = message.getContent();
                    chatItemModel.visitorId = message.getVisitorId();
                    chatItemModel.deviceId = message.getDeviceId();
                    chatItemModel.type = message.getType() != null ? message.getType().getValue() : "";
                    chatItemModel.fileName = message.getFileName();
                    chatItemModel.fileUrl = message.getFileUrl();
                    chatItemModel.chatId = message.getChatId();
                    chatItemModel.fileType = message.getFileType();
                    chatItemModel.imageUrl = message.getImageUrl();
                    chatItemModel.productId = message.getProductId();
                    chatItemModel.productTitle = message.getProductTitle();
                    chatItemModel.price = CommonFunctions.toDisplayString(message.getPrice());
                    chatItemModel.sender = message.getSender();
                    arrayList2.add(chatItemModel);
                }
                datedEntry.items = arrayList2;
                if (chat.getStatus() != null) {
                    chat.getStatus().getValue();
                }
                datedEntry.title = chat.getTitle();
                arrayList.add(datedEntry);
            }
            // The new list replaces the previous chats entirely, even when the server returned an
            // empty list.
            belritoApplication.chats = arrayList;
            // The UpdateEvent tagged "update" is created and passed on only after chats has been
            // assigned.
            c_2.b().f(new UpdateEvent("update"));
            // Success is reported with an empty message.
            this.callback.onResultWithMessage(true, "");
        }
    }

    @Override // io.swagger.client.ApiCallback
    public void onUploadProgress(long j, long j2, boolean z) {
    }
}
