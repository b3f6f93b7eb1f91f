/*
 * Gives a touched view focus if it lacks it, then returns false so the touch stays unconsumed and
 * normal handling continues.
 */
package app.listeners2;

import android.view.MotionEvent;
import android.view.View;

import com.facebook.internal.WebDialog;

public final class FocusOnTouchListener implements View.OnTouchListener {
    /**
     * Holds no state, so one shared instance serves every view.
     */
    public static final FocusOnTouchListener INSTANCE = new FocusOnTouchListener();

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        WebDialog.Companion webDialogState = WebDialog.Companion;
        if (!v.hasFocus()) {
            v.requestFocus();
        }
        return false;
    }
}
