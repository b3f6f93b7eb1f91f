/*
 * Shows one conversation's messages in a RecyclerView, each row built by
 * ChatScreen.ChatScreenHolder from the current DatedEntry's items. Rows whose item is in the
 * failed set are bound as not sent and get a tap handler that opens a retry dialog. The dialog's
 * buttons hand control to the retry or dismiss listeners, and a retry comes back through
 * resendMessage. The conversation can be swapped at any time with setChat, which redraws every
 * row.
 */
package com.belrito.base.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrito.R;
import com.belrito.base.activity.chat.ChatMessageHolder;
import com.belrito.base.activity.chat.ChatScreen;
import com.belrito.base.model.ChatItemModel;
import com.belrito.base.model.DatedEntry;
import com.belrito.base.util.BelritoAlertDialogBuilder;

import app.listeners.ChatRetryClickListener;
import app.listeners.DialogDismissClickListener;

import java.util.HashSet;
import java.util.Set;

/**
 * The messages of one conversation. A message that could not be sent is marked; a tap on it asks whether to send
 * it again (ChatRetryClickListener) or leave it (DialogDismissClickListener).
 */
public class ChatListAdapter extends RecyclerView.Adapter<ChatScreen.ChatScreenHolder> {
    public final ChatScreen chatScreen;
    public DatedEntry chat;
    /**
     * Membership decides the not-sent state at bind time, and lookups go through the items' equals
     * and hashCode.
     */
    public final Set<ChatItemModel> failed = new HashSet<>();

    public ChatListAdapter(ChatScreen chatScreen, DatedEntry chat) {
        this.chatScreen = chatScreen;
        this.chat = chat;
    }

    public void setChat(DatedEntry chat) {
        this.chat = chat;
        // The whole item list may differ, so every row is redrawn instead of notifying a single
        // change.
        notifyDataSetChanged();
    }

    @Override
    public ChatScreen.ChatScreenHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChatScreen.ChatScreenHolder(chatScreen, parent);
    }

    @Override
    public void onBindViewHolder(ChatScreen.ChatScreenHolder holder, int position) {
        // No null check is needed here because the RecyclerView asks only for positions below
        // getItemCount, which is 0 when chat or its items are null.
        ChatItemModel item = chat.items.get(position);
        boolean notSent = failed.contains(item);
        holder.bind(item, notSent);
        if (notSent) {
            // The position is read when the row is tapped, not when it was bound, so a row that
            // has since moved still points at its current item.
            holder.itemView.setOnClickListener(v -> showRetry(holder.getAdapterPosition()));
        }
    }

    private void showRetry(int position) {
        BelritoAlertDialogBuilder dialog = new BelritoAlertDialogBuilder(chatScreen,
                chatScreen.getString(R.string.alert_title_warning).toUpperCase(), chatScreen.getString(R.string.chat_message_not_sent),
                chatScreen.getString(R.string.application_alert_button_title_try_again).toUpperCase(),
                chatScreen.getString(R.string.button_title_cancel).toUpperCase(), 0, -1);
        // The retry listener gets the conversation and the position as they are when the dialog
        // opens.
        dialog.getPositiveButton().setOnClickListener(new ChatRetryClickListener(this, dialog, chat, position));
        dialog.getNegativeButton().setOnClickListener(new DialogDismissClickListener(this, dialog));
        dialog.show();
    }

    /** Sends the message at position of the conversation again. */
    public void resendMessage(DatedEntry entry, int position) {
        new ChatMessageHolder(chatScreen, entry, position).send();
        // Rebinds the row so its state is drawn again once the send has started.
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return chat == null || chat.items == null ? 0 : chat.items.size();
    }
}
