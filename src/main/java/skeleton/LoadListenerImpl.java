/*
 * Swaps a list's adapter for a placeholder that inflates one layout a fixed number of times, then
 * restores the real adapter. A caller builds a Builder with the RecyclerView, sets adapter,
 * itemLayout and optionally count, and calls show(). The constructor installs the skeleton at
 * once, and the returned listener's hide() puts the adapter back.
 */
package skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Skeleton rows in a list while its page loads: show() puts rows of the item layout in place of the list's adapter,
 * hide() sets the list's adapter (the builder's) back.
 */
public class LoadListenerImpl implements OnLoadListener {
    public final RecyclerView recyclerView;
    public final RecyclerView.Adapter adapter;

    LoadListenerImpl(Builder builder) {
        recyclerView = builder.recyclerView;
        adapter = builder.adapter;
        recyclerView.setAdapter(new SkeletonAdapter(builder.itemLayout, builder.count));
    }

    @Override
    public void hide() {
        // This restores whatever adapter the builder held when show() ran. If none was set, the
        // field is null and the list is left empty.
        recyclerView.setAdapter(adapter);
    }

    public static class Builder {
        public final RecyclerView recyclerView;
        public RecyclerView.Adapter adapter;
        public int itemLayout;
        /**
         * Six placeholder rows are shown unless the caller sets another count. A count of zero
         * leaves the list empty while loading.
         */
        public int count = 6;

        public Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public OnLoadListener show() {
            return new LoadListenerImpl(this);
        }
    }

    static final class SkeletonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final int layout;
        final int count;

        SkeletonAdapter(int layout, int count) {
            this.layout = layout;
            this.count = count;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
