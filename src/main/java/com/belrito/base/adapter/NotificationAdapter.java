/*
 * Lists stored notification records, each a ProductAttributes with a title and a note. Every tap
 * is handed to a NotificationClickListener built with the tapped record and this adapter. The list
 * can be replaced through the public items field.
 */
package com.belrito.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.base.R;
import com.belrito.base.model.ProductAttributes;
import com.belrito.base.view.BelritoTextView;

import app.listeners.NotificationClickListener;
import io.realm.RealmList;

/** The notification inbox: title and text per notification; a tap opens its product or category. */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationHolder> {
    public final Context context;
    public RealmList<ProductAttributes> items;
    public boolean isRefresh;

    public NotificationAdapter(Context context, RealmList<ProductAttributes> items, boolean isRefresh) {
        this.context = context;
        // A null list becomes an empty unmanaged RealmList, so getItemCount needs no null check.
        this.items = items != null ? items : new RealmList<>();
        this.isRefresh = isRefresh;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public NotificationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NotificationHolder(LayoutInflater.from(context).inflate(R.layout.item_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationHolder holder, int position) {
        ProductAttributes notification = items.get(position);
        holder.titleTv.setText(notification.title);
        holder.messageTv.setText(notification.note);
        // A new listener is made on each bind, so a recycled row never keeps the previous
        // notification.
        holder.itemView.setOnClickListener(new NotificationClickListener(notification, this));
    }

    public static class NotificationHolder extends RecyclerView.ViewHolder {
        public final BelritoTextView titleTv;
        public final BelritoTextView messageTv;

        public NotificationHolder(View view) {
            super(view);
            titleTv = view.findViewById(R.id.notificationTitleTv);
            messageTv = view.findViewById(R.id.notificationMessageTv);
        }
    }
}
