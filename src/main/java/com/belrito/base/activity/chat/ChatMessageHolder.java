/*
 * Builds a text Message from the conversation entry at a fixed position and posts it
 * asynchronously through the chat API, acting as its own callback. The state it shares with the
 * screen is the adapter's failed collection: send clears the entry's mark, and onFailure adds it
 * back. Both results redraw only that one row, and always on the UI thread.
 */
package com.belrito.base.activity.chat;

import com.belrito.base.model.ChatItemModel;
import com.belrito.base.model.DatedEntry;

import app.chat.callbacks.SendErrorTask;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiException;
import io.swagger.client.model.Chat;
import io.swagger.client.model.Message;

import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Sends one message of a conversation (/api/chat with the chat's id) and holds it until the answer: on success the
 * conversation takes the server's messages, on failure the message is marked for a retry and the error is shown
 * (SendErrorTask).
 */
public class ChatMessageHolder implements ApiCallback<Chat> {
    public final ChatScreen chatScreen;
    public final DatedEntry chat;
    /**
     * Index into chat.items, fixed at creation; send and both callbacks read the entry at this
     * index, so it must still point at the same message when the answer arrives.
     */
    public final int position;
    /**
     * Set by send and kept so onFailure can hand the same message to SendErrorTask.
     */
    public Message message;

    public ChatMessageHolder(ChatScreen chatScreen, DatedEntry chat, int position) {
        this.chatScreen = chatScreen;
        this.chat = chat;
        this.position = position;
    }

    public void send() {
        ChatItemModel item = chat.items.get(position);
        message = new Message();
        message.setContent(item.content);
        message.setChatId(chat.id);
        message.setVisitorId(MessageScreenActivity.visitorId());
        message.setType(Message.TypeEnum.TEXT);
        // A resent message loses its failed mark while the new call is pending and gets it back
        // only if this call fails too.
        chatScreen.chatAdapter.failed.remove(item);
        // A fresh id per call, which chatApi sends as the request-id header.
        String requestTag = UUID.randomUUID().toString();
        try {
            MessageScreenActivity.chatApi(requestTag).sendMessageAsync(chat.id, message, this);
        } catch (ApiException e) {
            // A call that cannot even start takes the same failure path, with no response headers.
            onFailure(e, e.getCode(), null);
        }
    }

    @Override
    public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
        // Callbacks may arrive off the main thread, so the adapter and views are touched only
        // inside runOnUiThread.
        chatScreen.runOnUiThread(() -> {
            chatScreen.chatAdapter.failed.add(chat.items.get(position));
            chatScreen.chatAdapter.notifyItemChanged(position);
            new SendErrorTask(this, chat.id, message, e, "sendMessage", statusCode).run();
        });
    }

    @Override
    public void onSuccess(Chat result, int statusCode, Map<String, List<String>> responseHeaders) {
        chatScreen.runOnUiThread(() -> chatScreen.chatAdapter.notifyItemChanged(position));
    }

    @Override
    public void onUploadProgress(long bytesWritten, long contentLength, boolean done) {
    }

    @Override
    public void onDownloadProgress(long bytesRead, long contentLength, boolean done) {
    }
}
