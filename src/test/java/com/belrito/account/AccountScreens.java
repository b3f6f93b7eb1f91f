package com.belrito.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.activity.CommonLoginActivity;
import com.belrito.base.activity.CommonOrderListActivity;
import com.belrito.base.activity.CommonSignUpActivity;
import com.belrito.base.fragment.CommonOrderFragment;
import com.belrito.base.fragment.CommonProfileFragment;
import com.belrito.catalog.ListSteps;
import com.belrito.theme8.activity.Theme8MainActivity;

import java.util.IdentityHashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** What the account tests share: the account page from the launcher, the screens its taps start, login and sign-up. */
public final class AccountScreens {
    private AccountScreens() {
    }

    /** The screens of the test that openLogin and tap opened, by their activity. */
    private static final Map<Activity, ActivityController<? extends Activity>> SCREENS = new IdentityHashMap<>();

    /** The launcher's start, then "My account" tapped in the drawer: signed out, the login screen. */
    static CommonLoginActivity openLogin() throws Exception {
        Theme8MainActivity home = ListSteps.openDrawerHome();
        // Cleared on each login start, so controllers from an earlier test don't linger. Keys
        // compare by instance.
        SCREENS.clear();
        // Registers the home shell so backTo can drive its lifecycle later.
        SCREENS.put(home, StandInServersTest.home);
        ListSteps.tapMenu(home, "My account");
        // Signed out, the tap starts the login screen; started fails on any other screen.
        return started(home, CommonLoginActivity.class);
    }

    /** Back on the drawer home once the login (or sign-up) screen closed, "My account" tapped: the account page. */
    static CommonProfileFragment openAccount(CommonLoginActivity login) {
        // The home is resumed only after the login screen has finished.
        StandInServersTest.waitFor(login::isFinishing);
        Theme8MainActivity home = (Theme8MainActivity) StandInServersTest.home.get();
        // The home must show again before the menu tap, so the account page reflects the signed-in
        // state.
        backTo(home);
        return (CommonProfileFragment) ListSteps.tapMenu(home, "My account");
    }

    /** Taps the view of the screen and builds the screen the tap started, as the app starts it. */
    public static <T extends Activity> T tap(Activity screen, View view, Class<T> started) {
        view.performClick();
        return started(screen, started);
    }

    /** Builds the screen that the screen started, as the app starts it. */
    static <T extends Activity> T started(Activity screen, Class<T> started) {
        // Idles first, so a start that the tap posted to the main looper is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // Fails the test when the tap started a different screen than expected.
        assertEquals(started.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(started, intent).setup();
        // Registered so backTo can later drive this screen's lifecycle.
        SCREENS.put(controller.get(), controller);
        return controller.get();
    }

    /** Taps the account page's row (or button) and builds the screen the tap started. */
    public static <T extends Activity> T tapRow(CommonProfileFragment account, int row, Class<T> started) {
        return tap(account.requireActivity(), account.requireView().findViewById(row), started);
    }

    /** The login screen, from the account page's login button. */
    static CommonLoginActivity openLogin(CommonProfileFragment account) {
        return tapRow(account, R.id.profileLoginButton, CommonLoginActivity.class);
    }

    /** Types into the login screen's fields and taps its button. */
    static void typeLogin(CommonLoginActivity login, String email, String password) {
        ((EditText) login.findViewById(R.id.emailInput)).setText(email);
        ((EditText) login.findViewById(R.id.passwordInput)).setText(password);
        // Clicking sends the login at once; the request's answer still needs the looper run.
        login.loginButton.performClick();
    }

    /** Logs in through the login screen that the drawer's "My account" opens: the customer's account page. */
    public static CommonProfileFragment login(String email, String password) throws Exception {
        CommonLoginActivity login = openLogin();
        typeLogin(login, email, password);
        return openAccount(login);
    }

    /** Jane signs in on the login screen that the screen started: the orders page that the login goes on to, once loaded. */
    public static CommonOrderFragment janesOrdersAfterLogin(Activity screen) {
        CommonLoginActivity login = started(screen, CommonLoginActivity.class);
        typeLogin(login, "jane@storefront.test", "secret123");
        StandInServersTest.waitFor(login::isFinishing);
        CommonOrderListActivity list = started(login, CommonOrderListActivity.class);
        CommonOrderFragment orders = (CommonOrderFragment) list.getSupportFragmentManager().findFragmentById(R.id.container);
        StandInServersTest.waitFor(() -> orders.recyclerView.getAdapter() != null);
        return orders;
    }

    /** Logs in from the account page through the login screen, and is back on the page. */
    public static void login(CommonProfileFragment account, String email, String password) {
        CommonLoginActivity login = openLogin(account);
        typeLogin(login, email, password);
        StandInServersTest.waitFor(login::isFinishing);
        backTo(account.requireActivity());
    }

    /** The sign-up screen from the login screen's button, filled in and sent. */
    static CommonSignUpActivity signUp(CommonLoginActivity login, String email) {
        CommonSignUpActivity signUp = tap(login, login.signUpButton, CommonSignUpActivity.class);
        signUp.firstNameInput.setText("Sam");
        signUp.lastNameInput.setText("New");
        signUp.emailInput.setText(email);
        signUp.passwordInput.setText("pass1234");
        signUp.signUpButton.performClick();
        return signUp;
    }

    /** A new customer signed up from the drawer's "My account" (login screen, sign-up screen): the account page. */
    public static CommonProfileFragment signUp(String email) throws Exception {
        CommonLoginActivity login = openLogin();
        CommonSignUpActivity signUp = signUp(login, email);
        StandInServersTest.waitFor(signUp::isFinishing);
        // The login screen started sign-up for a result. It is delivered by hand with sign-up's
        // own result code.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, shadowOf(signUp).getResultCode(), null);
        return openAccount(login);
    }

    /** The screens above it closed: the screen shows again (paused, stopped, restarted, resumed). */
    public static void backTo(Activity screen) {
        // Throws NullPointerException for a screen not built through started or openLogin.
        SCREENS.get(screen).pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
