/*
 * Sets a text view to the name of the category found by key in the default Realm, but only when
 * the visible flag is set.
 */
package com.belrito.base.activity;

import android.text.TextUtils;
import android.widget.TextView;

import com.belrito.base.model.ProductCategory;
import com.belrito.base.util.RealmQueries;
import com.belrito.base.view.BelritoTextView;

public final class TextViewUpdateRunnable implements Runnable {
    public final boolean visible;
    public final String key;
    public final BelritoTextView textView;

    public TextViewUpdateRunnable(boolean visible, String key, BelritoTextView belritoTextView) {
        this.visible = visible;
        this.key = key;
        this.textView = belritoTextView;
    }

    @Override
    public final void run() {
        boolean visible = this.visible;
        String key = this.key;
        TextView textView = this.textView;
        if (visible) {
            ProductCategory category = RealmQueries.findCategory(io.realm.Realm.getDefaultInstance(), key);
            // A missing category or an empty name leaves the view's earlier text in place.
            if (category != null && !TextUtils.isEmpty(category.getName())) {
                textView.setText(category.getName());
            }
        }
    }
}
