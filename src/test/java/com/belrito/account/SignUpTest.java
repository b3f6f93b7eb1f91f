package com.belrito.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.activity.CommonSignUpActivity;
import com.belrito.base.util.Analytics;
import com.belrito.base.util.RealmQueries;

import io.realm.m0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 18: a new customer signs up and is logged in; an e-mail already taken is refused with the store's error. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest extends StandInServersTest {
    private static CommonSignUpActivity signUp(String email) {
        return signUp(email, null);
    }

    private static CommonSignUpActivity signUp(String email, String from) {
        BelritoApplication.instance.loggedIn = false;
        Intent intent = new Intent(BelritoApplication.instance, CommonSignUpActivity.class).putExtra("from", from);
        CommonSignUpActivity activity = Robolectric.buildActivity(CommonSignUpActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.firstNameInput)).setText("Sam");
        ((EditText) activity.findViewById(R.id.lastNameInput)).setText("New");
        ((EditText) activity.findViewById(R.id.emailInput)).setText(email);
        ((EditText) activity.findViewById(R.id.passwordInput)).setText("pass1234");
        activity.findViewById(R.id.signUpButton).performClick();
        return activity;
    }

    @Test
    public void newCustomerSignsUpAndIsLoggedIn() {
        CommonSignUpActivity activity = signUp("sam.signup@storefront.test");
        AccountScreens.waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(BelritoApplication.instance.loggedIn);
        assertEquals("Sam", RealmQueries.getUser(m0_2.V()).getFirstName());
        assertEquals("sam.signup@storefront.test", RealmQueries.getUser(m0_2.V()).getEmail());
    }

    @Test
    public void takenEmailShowsTheError() {
        CommonSignUpActivity activity = signUp("jane@storefront.test");
        AccountScreens.waitFor(() -> AccountScreens.dialogTexts().contains("Email has already been taken"));

        assertFalse(activity.isFinishing());
        assertTrue(activity.signUpButton.isEnabled());
    }

    @Test
    public void onlyASignUpFromTheBasketRecordsTheSignupEvent() {
        long before = signupEvents();
        AccountScreens.waitFor(signUp("kim.plain@storefront.test")::isFinishing);
        assertEquals(before, signupEvents());

        AccountScreens.waitFor(signUp("kim.basket@storefront.test", "basket")::isFinishing);
        assertEquals(before + 1, signupEvents());
        assertTrue(BelritoApplication.instance.loggedIn);
    }

    private static long signupEvents() {
        return Analytics.getInstance().getEvents().stream().filter("signup"::equals).count();
    }
}
