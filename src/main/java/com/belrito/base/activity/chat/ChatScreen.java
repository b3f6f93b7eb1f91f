/*
 * Finds the conversation by id in the application's chat list, or makes an empty one with that id,
 * and shows its messages through ChatListAdapter, scrolled to the end. A new message is appended
 * to that entry and handed by position to a ChatMessageHolder. A successful reload looks the entry
 * up again and redraws it. ChatScreenHolder binds one row, choosing the tap action from the
 * message type and fetching pictures on a background thread.
 */
package com.belrito.base.activity.chat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.activity.BelritoBaseActivity;
import com.belrito.base.activity.MultiActionClickListener3;
import com.belrito.base.adapter.ChatListAdapter;
import com.belrito.base.model.ChatItemModel;
import com.belrito.base.model.DatedEntry;
import com.belrito.base.service.ResultCallback;
import com.belrito.base.util.ChatLoadCallback;
import com.belrito.base.util.CommonFunctions;

import app.chat.callbacks.ChatClickListener;
import app.chat.callbacks.ChatLayoutListener;
import app.chat.callbacks.ImageOrderTask;
import app.chat.callbacks.PhotoClickListener;

import io.swagger.client.ApiException;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.UUID;

/**
 * One conversation with the store (the chat of the extra "chatId" among the device's chats, BelritoApplication.chats):
 * its messages, newest last, and a box to reply (/api/chat through {@link ChatMessageHolder}). The list is reloaded
 * from /api/chats when the screen opens.
 */
public class ChatScreen extends BelritoBaseActivity {
    /**
     * The activity itself, which the row holders use as their context for dialogs and listeners.
     */
    public Context context;
    public RecyclerView recyclerView;
    public ChatListAdapter chatAdapter;
    public EditText messageInput;
    public DatedEntry chat;
    public String chatId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_chat_screen);
        initBaseViews();
        // Null when the screen was started without extras; findChat then matches no entry and
        // builds an empty one.
        chatId = extras == null ? null : extras.getString("chatId");
        recyclerView = findViewById(R.id.recyclerView);
        messageInput = findViewById(R.id.messageEt);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        chat = findChat();
        chatAdapter = new ChatListAdapter(this, chat);
        recyclerView.setAdapter(chatAdapter);
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ChatLayoutListener(this));
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
        findViewById(R.id.sendBtn).setOnClickListener(new MultiActionClickListener3(this, 2));
        showChat();
        loadChats();
    }

    private DatedEntry findChat() {
        // Entries with a null id are skipped, so a null chatId never matches.
        for (DatedEntry entry : BelritoApplication.instance.chats) {
            if (entry.id != null && entry.id.equals(chatId)) return entry;
        }
        // The fallback is not added to BelritoApplication's list; it exists only in this screen's
        // chat field.
        DatedEntry entry = new DatedEntry();
        entry.id = chatId;
        entry.title = "";
        entry.items = new ArrayList<>();
        return entry;
    }

    private void showChat() {
        if (titleTv != null) titleTv.setText(chat.title);
        chatAdapter.setChat(chat);
        // Scrolls to the last row, the newest message: with 5 messages, position 4.
        recyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
    }

    /** Reloads the device's chats and shows this one again as the server has it. */
    public void loadChats() {
        String requestTag = UUID.randomUUID().toString();
        // Only a success is acted on; a failed load leaves the conversation as it is shown.
        ChatLoadCallback callback = new ChatLoadCallback(CommonFunctions.getDeviceId(), requestTag, new ResultCallback() {
            @Override
            public void onResult(boolean success, Object... results) {
                if (success) {
                    runOnUiThread(() -> {
                        // Looked up again instead of reusing the old reference, so the entry now
                        // in the application list is the one shown and sent into.
                        chat = findChat();
                        showChat();
                    });
                }
            }
        });
        try {
            MessageScreenActivity.chatApi(requestTag).getChatsAsync(CommonFunctions.getDeviceId(), callback);
        } catch (ApiException e) {
            // An ApiException thrown before the request starts goes to the same callback as a
            // failed response.
            callback.onFailure(e, e.getCode(), null);
        }
    }

    /** Adds the message to the conversation at once and sends it; a failed one is marked for a retry. */
    public void sendMessage(String text) {
        ChatItemModel item = new ChatItemModel();
        item.content = text;
        item.chatId = chat.id;
        item.type = "TEXT";
        item.sender = "VISITOR";
        // The message is shown at once, before the server answers, with an empty creation date.
        item.createDate = "";
        chat.items.add(item);
        // The new message's index: with 3 messages before, position is 3, which the holder uses to
        // find it again.
        int position = chat.items.size() - 1;
        chatAdapter.notifyItemInserted(position);
        recyclerView.scrollToPosition(position);
        // Sending starts only after the row is inserted, so even a fast failure marks and redraws
        // a row that exists.
        new ChatMessageHolder(this, chat, position).send();
    }

    /** A message row: its text, or its picture (tap to open it), a link (tap opens the page) or a product card. */
    public static class ChatScreenHolder extends RecyclerView.ViewHolder {
        public final Context context;
        public final ChatScreen chatScreen;
        public final TextView textView;
        public final TextView statusView;
        public final ImageHolder imageHolder;

        public ChatScreenHolder(ChatScreen chatScreen, ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_message, parent, false));
            this.chatScreen = chatScreen;
            this.context = chatScreen.context;
            textView = itemView.findViewById(R.id.messageTv);
            statusView = itemView.findViewById(R.id.statusTv);
            imageHolder = new ImageHolder(itemView.findViewById(R.id.messageIv));
        }

        public void bind(ChatItemModel item, boolean failed) {
            // A product row shows title and price separated by two spaces, e.g. "Mug" and "9.90"
            // give "Mug  9.90"; a null price leaves just the title.
            boolean product = "PRODUCT".equals(item.type);
            textView.setText(product ? item.productTitle + (item.price == null ? "" : "  " + item.price) : item.content);
            statusView.setVisibility(failed ? View.VISIBLE : View.GONE);
            // Rows are recycled, so visibility is set on every bind, not only when a picture
            // exists.
            imageHolder.imageView.setVisibility(item.imageUrl == null ? View.GONE : View.VISIBLE);
            if (item.imageUrl != null) loadPicture(item.imageUrl);
            // The tap action is chosen in order: product first, then picture, then any other
            // message; a product with a picture still opens the product.
            if (product) {
                itemView.setOnClickListener(new ChatMenuHolder(this, item));
            } else if (item.imageUrl != null) {
                itemView.setOnClickListener(new PhotoClickListener(this, item, 0));
            } else {
                itemView.setOnClickListener(new ChatClickListener(this, item, 0));
            }
        }

        /** Fetches the picture off the screen's thread; the screen shows it (ImageOrderTask 0). A picture that can't be had stays empty. */
        private void loadPicture(String url) {
            // The URL is stored as the view's tag so a late result can be matched to the row.
            imageHolder.imageView.setTag(url);
            // Clears a picture a recycled row may still show from its previous message.
            imageHolder.imageView.setImageDrawable(null);
            new Thread(() -> {
                try (InputStream in = new URL(url).openStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    // A stream that is not an image decodes to null and is dropped.
                    if (bitmap != null) chatScreen.runOnUiThread(() -> {
                        // The row may have been rebound to another message during the download;
                        // only a bitmap whose URL still matches the tag is used.
                        if (url.equals(imageHolder.imageView.getTag())) new ImageOrderTask(imageHolder, bitmap, 0).run();
                    });
                } catch (IOException e) {
                    // no picture
                }
            }).start();
        }

        /** The picture of an image message. */
        public static class ImageHolder {
            public final ImageView imageView;

            public ImageHolder(ImageView imageView) {
                this.imageView = imageView;
            }
        }
    }
}
