package com.belrito.base.activity.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.activity.ActionClickListener2;
import com.belrito.base.activity.BelritoBaseActivity;
import com.belrito.base.activity.NavigationClickListener2;
import com.belrito.base.model.Person;
import com.belrito.base.service.ResultCallback;
import com.belrito.base.util.ChatLoadCallback;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.RealmQueries;

import app.chat.callbacks.ApiErrorTask;
import app.chat.callbacks.AuthenticateCallback;
import app.chat.callbacks.SendMessageCallback;
import app.chat.callbacks.ShowRetryDialogTask;

import io.realm.Realm;
import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.api.ChatEndpointsApi;
import io.swagger.client.model.AuthenticateDto;
import io.swagger.client.model.Chat;
import io.swagger.client.model.Message;

import java.util.Collections;
import java.util.UUID;

/**
 * Writing to the store (the maker's chat API): a subject and a message, with an e-mail for guests; the extra "type"
 * says where it comes from ("feedback" on a product with "productId", "account_delation" with "subject" and
 * "content"). Sending asks for a chat token first (/authenticate), then opens a chat with the message (/api/chat).
 * The device's earlier conversations (/api/chats) are counted on a button that opens the latest in {@link ChatScreen}.
 */
public class MessageScreenActivity extends BelritoBaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public View loadingView;
    public TextView sendButton;
    public TextView chatsButton;
    public EditText subjectInput;
    public EditText messageInput;
    public EditText emailInput;
    public View emailErrorView;
    public String source;
    public String productId;
    public String messageText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_screen);
        initBaseViews();
        loadingView = findViewById(R.id.progressView);
        sendButton = findViewById(R.id.sendBtn);
        chatsButton = findViewById(R.id.chatsBtn);
        subjectInput = findViewById(R.id.subjectEt);
        messageInput = findViewById(R.id.messageEt);
        emailInput = findViewById(R.id.emailEt);
        emailErrorView = findViewById(R.id.emailErrorTv);
        if (extras != null) {
            source = extras.getString("type");
            productId = extras.getString("productId");
            // The subject and content are filled in only when the extras carry them.
            if (extras.getString("subject") != null) subjectInput.setText(extras.getString("subject"));
            if (extras.getString("content") != null) messageInput.setText(extras.getString("content"));
        }
        findViewById(R.id.backBtn).setOnClickListener(new NavigationClickListener2(this, 3));
        sendButton.setOnClickListener(new ActionClickListener2(this, 3));
        chatsButton.setOnClickListener(v -> openLatestChat());
        updateUser();
        updateScreen();
    }

    /** Guests give an e-mail (kept in the preference "email"); a signed-in customer writes under the stored person's. */
    public void updateUser() {
        boolean guest = !BelritoApplication.instance.loggedIn;
        emailInput.setVisibility(guest ? View.VISIBLE : View.GONE);
        // An e-mail already typed is not replaced when updateUser runs again.
        if (guest && TextUtils.isEmpty(emailInput.getText())) {
            emailInput.setText(BelritoApplication.instance.preferences.getString("email", ""));
        }
    }

    /** Loads the device's conversations once it has a chat token; a failed load offers a retry. */
    public void updateScreen() {
        BelritoApplication application = BelritoApplication.instance;
        chatsButton.setVisibility(application.chats.isEmpty() ? View.GONE : View.VISIBLE);
        chatsButton.setText(getString(R.string.chat_my_messages, application.chats.size()));
        // Without a chat token, the button shows only the count of chats already held.
        if (application.chatToken == null) return;
        String requestTag = UUID.randomUUID().toString();
        ChatLoadCallback callback = new ChatLoadCallback(CommonFunctions.getDeviceId(), requestTag, new ResultCallback() {
            @Override
            public void onResult(boolean success, Object... results) {
                // On success the count is shown again; on failure, the retry dialog.
                runOnUiThread(success ? MessageScreenActivity.this::showChatCount : new ShowRetryDialogTask(MessageScreenActivity.this));
            }
        });
        try {
            chatApi(requestTag).getChatsAsync(CommonFunctions.getDeviceId(), callback);
        } catch (ApiException e) {
            callback.onFailure(e, e.getCode(), null);
        }
    }

    private void showChatCount() {
        int count = BelritoApplication.instance.chats.size();
        chatsButton.setText(getString(R.string.chat_my_messages, count));
        chatsButton.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
    }

    private void openLatestChat() {
        if (BelritoApplication.instance.chats.isEmpty()) return;
        Intent intent = new Intent(this, ChatScreen.class);
        // The first entry of the application's chat list is opened as the latest.
        intent.putExtra("chatId", BelritoApplication.instance.chats.get(0).id);
        startActivity(intent);
    }

    /** Sends {@link #messageText} under the subject; without a chat token it authenticates first and comes back here. */
    public void sendMessage() {
        BelritoApplication application = BelritoApplication.instance;
        loadingView.setVisibility(View.VISIBLE);
        // The button is disabled here, so a second tap starts no second send while this one runs.
        sendButton.setEnabled(false);
        // The text is read from the box only when not yet set, so the call after authentication
        // sends the text of the first tap.
        if (messageText == null) messageText = messageInput.getText().toString();
        String requestTag = UUID.randomUUID().toString();
        try {
            if (application.chatToken == null) {
                AuthenticateDto request = new AuthenticateDto();
                request.setDeviceId(CommonFunctions.getDeviceId());
                request.setVisitorId(visitorId());
                chatApi(requestTag).authenticateAsync(request, new AuthenticateCallback(this, request, requestTag));
                return;
            }
            Message message = new Message();
            // Content and subject are trimmed, so "  Hi " is sent as "Hi".
            message.setContent(messageText.trim());
            message.setVisitorId(visitorId());
            message.setDeviceId(CommonFunctions.getDeviceId());
            message.setProductId(productId);
            message.setType(Message.TypeEnum.TEXT);
            Chat chat = new Chat();
            chat.setTitle(subjectInput.getText().toString().trim());
            chat.setDeviceId(CommonFunctions.getDeviceId());
            chat.setVisitorId(visitorId());
            // A new chat is opened with exactly this one message.
            chat.setMessages(Collections.singletonList(message));
            chatApi(requestTag).sendChatAsync(chat, new SendMessageCallback(this, chat, requestTag));
        } catch (ApiException e) {
            runOnUiThread(new ApiErrorTask(this, e.getCode()));
        }
    }

    /**
     * The chat calls go over the app's HTTP client (its headers) with the chat token as bearer token and a request id
     * of their own, on a client of their own so that the other API calls keep their token.
     */
    public static ChatEndpointsApi chatApi(String requestTag) {
        BelritoApplication application = BelritoApplication.instance;
        // A new client is built for each call. It shares the app's HTTP client but not its access
        // token.
        ApiClient client = new ApiClient().setBasePath(application.apiBaseUrl).setHttpClient(application.apiClient.getHttpClient());
        // Before authentication the token is null.
        client.setAccessToken(application.chatToken);
        client.addDefaultHeader("x-shopney-request-id", requestTag);
        return new ChatEndpointsApi(client);
    }

    /** The customer's e-mail when signed in, else the one the guest gave. */
    public static String visitorId() {
        Person person = RealmQueries.findPerson(Realm.getDefaultInstance());
        // A signed-in customer without a stored person, or a guest, sends the e-mail preference,
        // which is "" when none was kept.
        return person != null && BelritoApplication.instance.loggedIn ? person.getEmail() : BelritoApplication.instance.preferences.getString("email", "");
    }
}
