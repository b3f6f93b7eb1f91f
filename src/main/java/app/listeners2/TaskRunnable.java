/*
 * Packs one of four actions on a target, cast per branch in run. Type 2 reveals a review
 * fragment's price layout and discount view and strikes through the old price; any type above 2
 * posts two events and then shows a dialog on an activity.
 */
package app.listeners2;

import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.belrito.base.activity.BelritoBaseActivity;
import com.belrito.base.fragment.CommonReviewFragment;
import com.belrito.base.util.AlertDialogBuilder;

import app.listeners2.y_2;

/**
 * Runs one of several small actions on the target, chosen by the type.
 */
public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object target;

    public TaskRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public final void run() {
        int kind = this.type;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((y_2.b_2) obj).a();
                return;
            case 1:
                ((PlayerControlView) obj).c();
                return;
            case 2:
                CommonReviewFragment commonReviewFragment = (CommonReviewFragment) obj;
                commonReviewFragment.priceLayout.setVisibility(0);
                // OR-ing keeps the text view's existing paint flags and only adds the
                // strike-through bit.
                TextView textView = commonReviewFragment.oldPriceText;
                // Strike through the text
                textView.setPaintFlags(textView.getPaintFlags() | 16);
                commonReviewFragment.discountView.setVisibility(0);
                return;
            default:
                BelritoBaseActivity belritoBaseActivity = (BelritoBaseActivity) obj;
                // Both events are posted through yf.c_2.b() before the dialog is shown; the
                // activity is used only to build the dialog.
                yf.c_2.b().f(new b9.w_2());
                yf.c_2.b().f(new b9.c_2());
                new AlertDialogBuilder(belritoBaseActivity).show();
                return;
        }
    }
}
