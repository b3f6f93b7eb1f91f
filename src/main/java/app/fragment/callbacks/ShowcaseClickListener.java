/*
 * A single shared listener that, on any click, passes a new ProfileRefreshEvent to yf.c_2.b().f
 * without reading the clicked view.
 */
package app.fragment.callbacks;

import android.view.View;

import events.ProfileRefreshEvent;

public final class ShowcaseClickListener implements View.OnClickListener {
    public static final ShowcaseClickListener INSTANCE = new ShowcaseClickListener();

    @Override
    public final void onClick(View view) {
        yf.c_2.b().f(new ProfileRefreshEvent());
    }
}
