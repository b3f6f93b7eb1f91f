/*
 * Builds a grouped menu page from a mixed list: each CustomMenu entry becomes a login row, and
 * every other entry is read as a Menu and becomes a group row. getItemViewType picks the layout
 * and onCreateViewHolder inflates it. onBindViewHolder then wires the row: login rows get fresh
 * login and sign-up listeners that receive the adapter and the holder, and group rows get one
 * child line per visible tag. Listeners reach the host screen through the adapter's activity and,
 * when the host is a tab-bar screen, through tabbarActivity.
 */
package com.belrito.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.base.R;
import com.belrito.base.activity.BaseTabbarActivity;
import com.belrito.base.activity.ThemeBaseActivity;
import com.belrito.base.model.CustomMenu;
import com.belrito.base.model.Menu;
import com.belrito.base.view.BelritoTextView;

import java.util.List;

import app.listeners.GroupMenuClickListener;
import app.listeners.LoginClickListener;
import app.listeners.SignupClickListener;

/**
 * A grouped menu page: a CustomMenu row gives the login and sign-up buttons, each Menu row its
 * title with one line per visible tag menu under it (a tap opens that tag through GroupMenuClickListener).
 */
public class CommonGroupMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_MENU = 0;
    private static final int TYPE_LOGIN = 1;

    public final ThemeBaseActivity activity;
    public final BaseTabbarActivity tabbarActivity;
    public List<Object> items;

    public CommonGroupMenuAdapter(ThemeBaseActivity activity, List<Object> items) {
        this.activity = activity;
        // Null when the host is not a tab-bar screen, so code that uses it must check first.
        this.tabbarActivity = activity instanceof BaseTabbarActivity ? (BaseTabbarActivity) activity : null;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not a CustomMenu gets the menu type, and binding later casts it to
        // Menu, so the list must hold only these two kinds.
        return items.get(position) instanceof CustomMenu ? TYPE_LOGIN : TYPE_MENU;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (viewType == TYPE_LOGIN) {
            return new LoginHolder(inflater.inflate(R.layout.item_group_menu_login, parent, false));
        }
        return new GroupHolder(inflater.inflate(R.layout.item_group_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof LoginHolder) {
            LoginHolder holder = (LoginHolder) viewHolder;
            // Recorded here because the listeners below receive the holder, not a position.
            holder.itemPosition = position;
            holder.loginButton.setOnClickListener(new LoginClickListener(this, holder));
            holder.signupButton.setOnClickListener(new SignupClickListener(this, holder));
            return;
        }
        GroupHolder holder = (GroupHolder) viewHolder;
        Menu menu = (Menu) items.get(position);
        holder.titleTv.setText(menu.getDescription());
        // Holders are recycled, so the previous group's tag lines must be cleared or they would
        // pile up under the new title.
        holder.tagsLayout.removeAllViews();
        // A group without a tag list shows only its title.
        if (menu.getTags() == null) return;
        for (int index = 0; index < menu.getTags().size(); index++) {
            Menu tag = menu.getTags().get(index);
            // Hidden tags are skipped but still counted in the index.
            if (!tag.visible) continue;
            View row = LayoutInflater.from(activity).inflate(R.layout.item_menu_child, holder.tagsLayout, false);
            ((BelritoTextView) row.findViewById(R.id.menu_title)).setText(tag.getDescription());
            // The index is the tag's place in the full tag list, hidden tags included, not its row
            // in the layout. With tags [A hidden, B visible], B's row is the only one shown, yet
            // it gets index 1.
            row.setOnClickListener(new GroupMenuClickListener(this, position, index, tag));
            holder.tagsLayout.addView(row);
        }
    }

    public static class GroupHolder extends RecyclerView.ViewHolder {
        public final BelritoTextView titleTv;
        public final LinearLayout tagsLayout;

        public GroupHolder(View view) {
            super(view);
            titleTv = view.findViewById(R.id.groupTitleTv);
            tagsLayout = view.findViewById(R.id.groupTagsLy);
        }
    }

    public static class LoginHolder extends RecyclerView.ViewHolder {
        public final View loginButton;
        public final View signupButton;
        public int itemPosition;

        public LoginHolder(View view) {
            super(view);
            loginButton = view.findViewById(R.id.groupLoginBtn);
            signupButton = view.findViewById(R.id.groupSignupBtn);
        }
    }
}
