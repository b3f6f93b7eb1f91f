package com.belrito.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.activity.CommonLoginActivity;
import com.belrito.base.service.CategoryService;
import com.belrito.base.service.ResultCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** What the account tests share: waiting for the stand-ins' answers, the texts a screen or dialog shows, a login. */
public final class AccountScreens {
    private AccountScreens() {
    }

    static void waitFor(BooleanSupplier condition) {
        StandInServersTest.waitFor(condition);
    }

    /** Every text shown under a view. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** The texts of the dialog shown last (empty without one). */
    static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? new ArrayList<>() : texts(dialog.getWindow().getDecorView());
    }

    /** Clicks the button of the dialog shown last that reads text. */
    static void clickDialogButton(String text) {
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view.performClick();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (clickText(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Logs a customer in through the app's service, as the login screen does. */
    static void login(String email, String password) {
        boolean[] done = new boolean[1];
        CategoryService.loginCustomer(email, password, new ResultCallback() {
            @Override
            public void onResult(boolean success, Object... results) {
                done[0] = success;
            }
        });
        waitFor(() -> done[0]);
    }

    /** The login screen that the activity opened: the e-mail and password typed, its button tapped, and its close awaited. */
    public static void logIn(Activity from, String email, String password) {
        Intent open = shadowOf(from).getNextStartedActivity();
        CommonLoginActivity login = Robolectric.buildActivity(CommonLoginActivity.class, open).setup().get();
        ((EditText) login.findViewById(R.id.emailInput)).setText(email);
        ((EditText) login.findViewById(R.id.passwordInput)).setText(password);
        login.findViewById(R.id.loginButton).performClick();
        waitFor(login::isFinishing);
    }
}
