/*
 * Shows a warning dialog for one of two fragments picked by type. For the order fragment it hides
 * the progress layout and shows args[0] as the message with a plain OK button. For the shipping
 * fragment it uses args[0] when present and a generic error string otherwise, and it passes a
 * MessageSentTask built on the fragment to the dialog.
 */
package app.fragment.callbacks;

import android.view.View;

import com.belrito.base.fragment.BaseFragment;
import com.belrito.base.fragment.CommonOrderFragment;
import com.belrito.base.fragment.CommonShippingFragment;
import com.belrito.base.util.AlertDialogBuilder;

import res.DrawableRes;
import res.StringRes;
import app.chat.callbacks.MessageSentTask;

public final class WarningDialogRunnable implements Runnable {

    public final int type;

    /**
     * Declared as Object, but the constructor only accepts a BaseFragment; each branch narrows it
     * to its own fragment class.
     */
    public final Object target;

    public final Object[] args;

    public WarningDialogRunnable(BaseFragment fragment, Object[] args, int type) {
        this.type = type;
        this.target = fragment;
        this.args = args;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                CommonOrderFragment fragment = (CommonOrderFragment) target;
                Object[] args = this.args;

                // The progress layout is hidden before the dialog opens, so the two are not shown
                // together.
                fragment.progressLayout.setVisibility(View.GONE);

                // Type 0 expects args to have at least one element; String.valueOf turns a null
                // entry into the text "null".
                new AlertDialogBuilder(fragment.getSafeContext())
                        .showDialog(DrawableRes.warning_icon,
                                fragment.getString(StringRes.alert_title_warning).toUpperCase(),
                                String.valueOf(args[0]),
                                fragment.getString(StringRes.button_title_ok).toUpperCase(),
                                null, false);
                break;
            }
            default: {
                CommonShippingFragment fragment = (CommonShippingFragment) target;
                Object[] args = this.args;

                // Determine message based on args
                String message = (args != null && args.length > 0)
                        ? (String) args[0]
                        : fragment.getString(StringRes.ann_error_has_occured);

                // Show warning dialog with appropriate message
                new AlertDialogBuilder(fragment.getSafeContext())
                        .showDialog(DrawableRes.warning_icon,
                                fragment.getString(StringRes.alert_title_warning).toUpperCase(),
                                message,
                                fragment.getString(StringRes.button_title_ok).toUpperCase(),
                                new MessageSentTask(fragment, 1),
                                false);
                break;
            }
        }
    }
}
