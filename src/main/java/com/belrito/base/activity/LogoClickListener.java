package com.belrito.base.activity;

import android.view.View;
import android.widget.ListView;

/** A tap on the shell's logo opens the first menu row, the home page. */
public final class LogoClickListener implements View.OnClickListener {
    public final ListView listView;
    public final int kind;

    public LogoClickListener(ListView listView, int kind) {
        this.listView = listView;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // With no adapter or no rows there is no home row to open, so the tap does nothing.
        if (listView.getAdapter() == null || listView.getAdapter().getCount() == 0) return;
        listView.performItemClick(listView.getAdapter().getView(0, null, listView), 0, listView.getAdapter().getItemId(0));
    }
}
