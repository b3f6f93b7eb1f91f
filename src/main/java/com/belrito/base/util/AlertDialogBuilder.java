package com.belrito.base.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.belrito.R;
import com.belrito.base.activity.ClickActionListener2;

import app.chat.callbacks.ChatClickListener;

/**
 * Shows the app's alerts: a message (with an optional icon and title) and one or two buttons, each
 * closing the dialog and then running its action (buttonListener). The shown dialog is kept in dialog; callers also read
 * it as dialogBuilder, dialogHolder, holder and builder, which always hold the same dialog when it was
 * shown through this class.
 */
public class AlertDialogBuilder {
    public final Context context;
    /**
     * All five fields are written together by setDialog. A caller may still set just one of them,
     * and current() then finds it.
     */
    public BelritoAlertDialogBuilder dialog;
    public BelritoAlertDialogBuilder dialogBuilder;
    public BelritoAlertDialogBuilder dialogHolder;
    public BelritoAlertDialogBuilder holder;
    public BelritoAlertDialogBuilder builder;

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * Keeps the five names in step, so any of them reads the dialog just shown.
     */
    private void setDialog(BelritoAlertDialogBuilder shown) {
        dialog = shown;
        dialogBuilder = shown;
        dialogHolder = shown;
        holder = shown;
        builder = shown;
    }

    /** The dialog this builder holds, under whichever of its names a caller set it. */
    public BelritoAlertDialogBuilder current() {
        // The order sets priority: when the names hold different dialogs, dialog wins, then
        // dialogBuilder, and so on. Null when none is set.
        BelritoAlertDialogBuilder[] names = {dialog, dialogBuilder, dialogHolder, holder, builder};
        for (BelritoAlertDialogBuilder shown : names) {
            if (shown != null) {
                return shown;
            }
        }
        return null;
    }

    /** Shows a dialog with one button that closes it and then runs action (when not null). */
    public BelritoAlertDialogBuilder showDialog(int iconRes, String title, String message, String buttonTitle,
                                                Runnable action, boolean cancelable) {
        // Passing no second title leaves the negative button untouched, so only one button shows.
        return showTwoButtons(iconRes, title, message, buttonTitle, action, null, null, cancelable);
    }

    private BelritoAlertDialogBuilder showTwoButtons(int iconRes, String title, String message, String buttonTitle,
                                                     Runnable action, String secondTitle, Runnable secondAction,
                                                     boolean cancelable) {
        BelritoAlertDialogBuilder shown = new BelritoAlertDialogBuilder(context, title, message, null, null, iconRes, -1);
        // Stored before showing, so the holder already refers to the new dialog when its buttons
        // are wired below.
        setDialog(shown);
        shown.dialog.setCancelable(cancelable);
        // The window background and the buttons are set up after show(), on the dialog as shown.
        shown.show();
        styleDialog(shown, context);
        TextView positive = shown.getPositiveButton();
        // A null or empty title falls back to the platform's OK label.
        positive.setText(TextUtils.isEmpty(buttonTitle) ? context.getString(android.R.string.ok) : buttonTitle);
        positive.setVisibility(View.VISIBLE);
        styleButton(context, positive);
        positive.setOnClickListener(buttonListener(action));
        // A null secondTitle means a single button; the negative one is then left as the dialog
        // built it.
        if (secondTitle != null) {
            TextView negative = shown.getNegativeButton();
            negative.setText(secondTitle);
            negative.setVisibility(View.VISIBLE);
            applyNegativeButtonStyle(context, negative);
            // A null secondAction gives a button that only closes the dialog.
            negative.setOnClickListener(buttonListener(secondAction));
        }
        return shown;
    }

    public BelritoAlertDialogBuilder showDialog(String message, String buttonTitle, Runnable action, boolean cancelable) {
        return showDialog(0, null, message, buttonTitle, action, cancelable);
    }

    public BelritoAlertDialogBuilder showAlert(String message, String buttonTitle, Runnable action, boolean cancelable) {
        return showDialog(message, buttonTitle, action, cancelable);
    }

    public BelritoAlertDialogBuilder showAlert(String title, String message, String buttonTitle, Runnable action, boolean cancelable) {
        return showDialog(0, title, message, buttonTitle, action, cancelable);
    }

    public BelritoAlertDialogBuilder showMessage(String message, String buttonTitle, Runnable action, boolean cancelable) {
        return showDialog(message, buttonTitle, action, cancelable);
    }

    public BelritoAlertDialogBuilder showMessage(String message, String buttonTitle, Runnable action) {
        // Not cancelable: back and outside touches do not close it, so the user must press the
        // button.
        return showDialog(message, buttonTitle, action, false);
    }

    public BelritoAlertDialogBuilder showIconDialog(int iconRes, String title, String message, String buttonTitle,
                                                    Runnable action, boolean cancelable) {
        return showDialog(iconRes, title, message, buttonTitle, action, cancelable);
    }

    public BelritoAlertDialogBuilder showWarning(String title, String message, String buttonTitle, Runnable action, boolean cancelable) {
        return showDialog(0, title, message, buttonTitle, action, cancelable);
    }

    /** A message with two buttons, each closing the dialog and then running its own action. */
    public BelritoAlertDialogBuilder showAlertWithSecondButton(String message, String buttonTitle, Runnable action,
                                                               boolean cancelable, String secondTitle, Runnable secondAction) {
        return showTwoButtons(0, null, message, buttonTitle, action, secondTitle, secondAction, cancelable);
    }

    /** Asks to confirm: the confirm button runs onConfirm, the cancel button only closes. */
    public BelritoAlertDialogBuilder showConfirm(String title, String message, Runnable onConfirm, String confirmTitle, String cancelTitle) {
        // The cancel button has no action, so it only closes. A null cancelTitle shows the
        // platform's Cancel label, and the dialog is always cancelable.
        return showTwoButtons(0, title, message, confirmTitle, onConfirm,
                cancelTitle != null ? cancelTitle : context.getString(android.R.string.cancel), null, true);
    }

    public BelritoAlertDialogBuilder showConfirmDialog(String title, String message, Runnable onConfirm, String confirmTitle, String cancelTitle) {
        return showConfirm(title, message, onConfirm, confirmTitle, cancelTitle);
    }

    /** The connection error: "try again" runs retry; when onCancel is given, a cancel button runs it. */
    public BelritoAlertDialogBuilder showConnectionError(Runnable retry, boolean cancelable, Runnable onCancel) {
        // Without onCancel there is only the "try again" button.
        return showTwoButtons(0, null, context.getString(R.string.no_connection_500_pop_up),
                context.getString(R.string.application_alert_button_title_try_again), retry,
                onCancel != null ? context.getString(android.R.string.cancel) : null, onCancel, cancelable);
    }

    public BelritoAlertDialogBuilder showRetryDialog(Runnable retry, boolean cancelable, Runnable onCancel) {
        return showConnectionError(retry, cancelable, onCancel);
    }

    /** Tells the visitor that this needs them to log in. */
    public BelritoAlertDialogBuilder showAuthRequired() {
        // No action and the default button title, so pressing OK only closes the dialog; it is
        // cancelable.
        return showDialog(context.getString(R.string.login_alert_message_error), null, null, true);
    }

    /** Shows the dialog this builder holds, if any. */
    public AlertDialogBuilder show() {
        // Does nothing when no name holds a dialog; it returns this either way, for chaining.
        BelritoAlertDialogBuilder shown = current();
        if (shown != null) {
            shown.show();
        }
        return this;
    }

    public AlertDialogBuilder build() {
        return show();
    }

    // Styles. The dialog and its buttons take the theme's accent colour.

    private static int accentColor(Context context) {
        TypedValue value = new TypedValue();
        // Passing true follows a theme reference through to its final colour value.
        if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)) {
            return value.data;
        }
        // Used when the theme has no colorAccent: dark grey #212121, that is (33, 33, 33).
        return Color.rgb(0x21, 0x21, 0x21);
    }

    /** Lets the dialog's own rounded background show through the window. */
    public static void styleDialog(BelritoAlertDialogBuilder dialog, Context context) {
        // Skipped when the dialog has no window yet.
        if (dialog != null && dialog.dialog.getWindow() != null) {
            dialog.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public static void applyDialogStyle(BelritoAlertDialogBuilder dialog, Context context) {
        styleDialog(dialog, context);
    }

    /** The main button: filled with the accent colour, white text. */
    public static void styleButton(Context context, TextView button) {
        // A null button is ignored, so callers can pass a button that a layout lacks.
        if (button == null) {
            return;
        }
        // A new drawable on each call, so buttons never share one background.
        GradientDrawable background = new GradientDrawable();
        background.setColor(accentColor(context));
        background.setCornerRadius(BelritoAlertDialogBuilder.dp(context, 4));
        button.setBackground(background);
        button.setTextColor(Color.WHITE);
    }

    public static void applyButtonStyle(Context context, TextView button) {
        styleButton(context, button);
    }

    public static void applyPositiveButtonStyle(Context context, TextView button) {
        styleButton(context, button);
    }

    public static void styleApplyButton(Context context, TextView button) {
        styleButton(context, button);
    }

    /** The second button: outlined in the accent colour, accent text. */
    public static void applyNegativeButtonStyle(Context context, TextView button) {
        if (button == null) {
            return;
        }
        int accent = accentColor(context);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        // A 1 dp stroke, with 4 dp corners to match the main button.
        background.setStroke(BelritoAlertDialogBuilder.dp(context, 1), accent);
        background.setCornerRadius(BelritoAlertDialogBuilder.dp(context, 4));
        button.setBackground(background);
        // valueOf gives the same accent colour in every state, pressed and disabled included.
        button.setTextColor(ColorStateList.valueOf(accent));
    }

    public static void styleCancelButton(Context context, TextView button) {
        applyNegativeButtonStyle(context, button);
    }

    /**
     * A button of the dialog shown: ChatClickListener 1 closes it and runs the action 500 ms later; without an action,
     * ClickActionListener2 2 only closes it.
     */
    private View.OnClickListener buttonListener(Runnable action) {
        return action != null ? new ChatClickListener(this, action, 1) : new ClickActionListener2(this, 2);
    }

    /** The config load's error: a message with a retry button and a second button (the shop's website). */
    public BelritoAlertDialogBuilder showTwoButtonDialog(String message, String buttonTitle, Runnable action,
                                                         boolean cancelable, String secondTitle, Runnable secondAction) {
        // The same dialog as showAlertWithSecondButton, under the config load's name for it.
        return showAlertWithSecondButton(message, buttonTitle, action, cancelable, secondTitle, secondAction);
    }

    /** showMessage under the basket's name for it. */
    public BelritoAlertDialogBuilder showInfoDialog(String message, String buttonTitle, Runnable action, boolean cancelable) {
        return showMessage(message, buttonTitle, action, cancelable);
    }
}
