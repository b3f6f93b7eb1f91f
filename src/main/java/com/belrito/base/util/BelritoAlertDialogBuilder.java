/*
 * Builds the dialog's whole view in code in the constructor: a white, rounded vertical column of
 * icon, title, message and a horizontal button row, which is then wrapped in a platform
 * AlertDialog. Any part whose text or resource is empty is set GONE, so it takes no space. The
 * dialog should be opened through show(), because that method clears the window's own background
 * after showing, so the rounded corners are what the user sees. The two buttons stay private and
 * are reached through their getters.
 */
package com.belrito.base.util;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belrito.base.view.BelritoButton;
import com.belrito.base.view.BelritoTextView;

/**
 * The app's alert dialog: an optional icon, a title, a message and a row of a negative and a
 * positive button. Its view is built here, so it needs no layout. The buttons start hidden unless a
 * title is given for them; callers set their text, style and listener after show(). dialog and
 * alertDialog are the same dialog.
 */
public class BelritoAlertDialogBuilder {
    public final Context context;
    public final AlertDialog dialog;
    public final AlertDialog alertDialog;
    public final LinearLayout root;
    public final ImageView iconView;
    public final BelritoTextView titleView;
    public final BelritoTextView messageView;
    public final LinearLayout buttonContainer;
    private final BelritoButton positiveButton;
    private final BelritoButton negativeButton;

    /**
     * @param iconRes   drawable shown above the title, none when 0 or -1
     * @param iconColor tint of the icon, none when -1
     */
    public BelritoAlertDialogBuilder(Context context, String title, String message, String positiveTitle,
                                     String negativeTitle, int iconRes, int iconColor) {
        this.context = context;
        // Every size goes through dp(), so the 16 dp padding is 44 px at density 2.75. The title's
        // vertical padding below is half of this value.
        int pad = dp(context, 16);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(context, 8));
        root.setBackground(background);

        iconView = new ImageView(context);
        // Both 0 and -1 mean no icon, and the tint is applied only when there is an icon.
        if (iconRes != 0 && iconRes != -1) {
            iconView.setImageResource(iconRes);
            // -1 is also the int value of opaque white, so a white tint is taken as no tint.
            if (iconColor != -1) {
                iconView.setColorFilter(iconColor);
            }
        } else {
            iconView.setVisibility(View.GONE);
        }
        // The icon keeps its 56 dp square even when GONE, but in that state it takes no room.
        root.addView(iconView, new LinearLayout.LayoutParams(dp(context, 56), dp(context, 56)));

        titleView = new BelritoTextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setPadding(0, pad / 2, 0, pad / 2);
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        root.addView(titleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        messageView = new BelritoTextView(context);
        messageView.setGravity(Gravity.CENTER);
        messageView.setTextColor(Color.DKGRAY);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setPadding(0, 0, 0, pad);
        messageView.setText(message);
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        root.addView(messageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // The row has to exist before newButton runs, since each button adds itself to it. The
        // negative button is added first, so it sits at the start of the row.
        buttonContainer = new LinearLayout(context);
        buttonContainer.setOrientation(LinearLayout.HORIZONTAL);
        negativeButton = newButton(context, negativeTitle);
        positiveButton = newButton(context, positiveTitle);
        root.addView(buttonContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        dialog = new AlertDialog.Builder(context).setView(root).create();
        alertDialog = dialog;
    }

    private BelritoButton newButton(Context context, String text) {
        BelritoButton button = new BelritoButton(context);
        button.setText(text);
        button.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        // Width 0 with weight 1 splits the row evenly between the visible buttons. When one is
        // GONE, the other fills the whole row.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        params.setMargins(dp(context, 4), 0, dp(context, 4), 0);
        buttonContainer.addView(button, params);
        return button;
    }

    static int dp(Context context, int value) {
        // Rounded to whole pixels: 56 dp at density 2.75 is 154 px, and 4 dp at density 1.5 is 6
        // px.
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    public BelritoButton getPositiveButton() {
        return positiveButton;
    }

    public BelritoButton getNegativeButton() {
        return negativeButton;
    }

    public void show() {
        dialog.show();
        // The window exists once the dialog is shown. Making its background transparent lets the
        // rounded white root be the only visible frame.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
