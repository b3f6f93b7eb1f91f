package listeners;

import android.view.View;

import com.belrito.base.activity.DialogActionRunnable;
import com.belrito.base.fragment.CommonOrderFragment;
import com.belrito.base.util.AlertDialogBuilder;

import res.DrawableRes;
import res.StringRes;

/**
 * The OK button's action of a warning dialog, selected by kind (the app's merged lambdas under this name). Kind 3:
 * the shipping form's last-name warning (DialogActionRunnable); the dialog is closed by its builder before the
 * action runs and the form stays open for the fix, so there is nothing more to do. Kind 2: the orders page's load
 * got no answer, so its progress hides and the generic error offers to try again (DialogActionRunnable(1)). Kind 4:
 * the Smile widget said it is ready, the loyalty page's progress cover goes. A Runnable target runs.
 */
public final class DialogOkListener implements Runnable {
    public final Object target;
    public final int kind;

    public DialogOkListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 2 needs a CommonOrderFragment target and kind 4 a Fragment target. Any other target
        // type throws ClassCastException.
        if (kind == 2) {
            CommonOrderFragment fragment = (CommonOrderFragment) target;
            // The progress is hidden first so it does not stay on screen under the error dialog.
            fragment.progressLayout.setVisibility(View.GONE);
            new AlertDialogBuilder(fragment.getSafeContext())
                    .showDialog(DrawableRes.warning_icon,
                            fragment.getString(StringRes.alert_title_warning).toUpperCase(),
                            fragment.getString(StringRes.ann_error_has_occured),
                            fragment.getString(StringRes.application_alert_button_title_try_again),
                            new DialogActionRunnable(fragment, 1), false);
        } else if (kind == 4) {
            // getView() is null once the page's view is gone. The progress cover is then simply
            // left alone.
            View page = ((androidx.fragment.app.Fragment) target).getView();
            // Only the progressLy view of the page is hidden.
            if (page != null) page.findViewById(com.belrito.R.id.progressLy).setVisibility(View.GONE);
        } else if (kind != 3 && target instanceof Runnable) {
            ((Runnable) target).run();
        }
    }
}
