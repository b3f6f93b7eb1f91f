package io.swagger.client.api;

import com.google.gson.reflect.TypeToken;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.model.AuthenticateDto;
import io.swagger.client.model.AuthenticateResponseDto;
import io.swagger.client.model.Chat;
import io.swagger.client.model.Message;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Chat with the store. /authenticate gives the chat token; the other calls need it as bearer
 * token ({@link ApiClient#setAccessToken}).
 */
public class ChatEndpointsApi {
    /**
     * AUTH is the same response type PreviewEndpointsApi does not use; chat calls share this
     * client's current access token.
     */
    private static final Type AUTH = new TypeToken<AuthenticateResponseDto>() {}.getType();
    private static final Type CHAT = new TypeToken<Chat>() {}.getType();
    private static final Type CHATS = new TypeToken<List<Chat>>() {}.getType();

    public ApiClient a;

    public ChatEndpointsApi(ApiClient apiClient) {
        this.a = apiClient;
    }

    public ApiClient getApiClient() {
        return a;
    }

    /** POST /authenticate: a chat token for the device and visitor. */
    public void authenticateAsync(AuthenticateDto request, ApiCallback<?> callback) throws ApiException {
        a.executeAsync(a.buildCall("/authenticate", "POST", null, request), AUTH, callback);
    }

    /** GET /api/chats: the device's chats, newest first, each with its messages. */
    public void getChatsAsync(String deviceId, ApiCallback<?> callback) throws ApiException {
        // A null deviceId leaves the parameter out, so the request goes as plain /api/chats.
        Map<String, Object> query = new LinkedHashMap<>();
        query.put("deviceId", deviceId);
        a.executeAsync(a.buildCall("/api/chats", "GET", query, null), CHATS, callback);
    }

    /** POST /api/chat: opens a chat (no id) or adds the chat's messages to it; answers the whole chat. */
    public void sendChatAsync(Chat chat, ApiCallback<?> callback) throws ApiException {
        a.executeAsync(a.buildCall("/api/chat", "POST", null, chat), CHAT, callback);
    }

    /** POST /api/chat with one message for the chat chatId (404 when there is no such chat). */
    public void sendMessageAsync(String chatId, Message message, ApiCallback<?> callback) throws ApiException {
        Chat chat = new Chat();
        // Only id and messages are set. Gson leaves null fields out of the JSON, so the server
        // sees just those two.
        chat.setId(chatId);
        // singletonList cannot be changed afterwards, so the chat carries exactly one message.
        chat.setMessages(Collections.singletonList(message));
        sendChatAsync(chat, callback);
    }
}
