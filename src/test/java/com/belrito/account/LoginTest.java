/*
 * Checks login from the signed-out drawer's "My account" against the storefront server's customer.
 * One test follows a good login to the account page and the stored session. The other tries empty
 * fields and a wrong password on one login screen, dismissing each dialog before the next try.
 */
package com.belrito.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.activity.CommonLoginActivity;
import com.belrito.base.activity.CommonLoyaltyActivity;
import com.belrito.base.fragment.CommonProfileFragment;
import com.belrito.base.model.Person;
import com.belrito.base.util.RealmQueries;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 17: from the drawer's "My account" (signed out, the login screen) the Storefront stand-in's customer logs in and
 * the account page shows her with its rows; empty fields and a wrong password are refused, and back leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends StandInServersTest {
    @Test
    public void loginShowsTheCustomerOnTheAccountPage() throws Exception {
        // AccountScreens.login types into the login screen, waits for it to finish, brings the
        // drawer home back to the front and taps "My account" again, which now gives the account
        // page.
        CommonProfileFragment account = AccountScreens.login("jane@storefront.test", "secret123");

        // The customer is read from the Realm store, which pointAppAtServers empties before each
        // test, so this user comes from this login.
        Person person = RealmQueries.getUser(Realm.getDefaultInstance());
        assertEquals("Jane", person.getFirstName());
        // The application's in-memory token must equal the one saved with the customer.
        assertEquals(person.getShopifyAccessToken(), BelritoApplication.instance.accessToken);
        assertTrue(texts(account.requireView()).contains("Jane Doe"));
        assertEquals(View.VISIBLE, account.requireView().findViewById(R.id.profileMenuLy).getVisibility());
        assertEquals(View.GONE, account.requireView().findViewById(R.id.profileLoginButton).getVisibility());
        // the store's loyalty integration is on: its row opens the loyalty page
        account.requireView().findViewById(R.id.profileLoyaltyRow).performClick();
        // The started intent is only read here; the loyalty screen itself is never built.
        assertEquals(CommonLoyaltyActivity.class.getName(), shadowOf(account.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyFieldsAndAWrongPasswordAreRefused() throws Exception {
        CommonLoginActivity login = AccountScreens.openLogin();
        AccountScreens.typeLogin(login, "", "secret123");
        // Each empty-field case has its own message, and it is asserted at once, without waiting,
        // so it must show before any request.
        assertTrue(dialogTexts().contains(login.getString(R.string.login_alert_message_email_cannot_empty)));
        ShadowDialog.getLatestDialog().dismiss();
        AccountScreens.typeLogin(login, "jane@storefront.test", "");
        assertTrue(dialogTexts().contains(login.getString(R.string.login_alert_message_password_cannot_empty)));
        ShadowDialog.getLatestDialog().dismiss();
        AccountScreens.typeLogin(login, "", "");
        assertTrue(dialogTexts().contains(login.getString(R.string.application_alert_message_please_fill)));
        // After the three refused tries, the static loginState is still 0.
        assertEquals(0, CommonLoginActivity.loginState);
        ShadowDialog.getLatestDialog().dismiss();

        AccountScreens.typeLogin(login, "jane@storefront.test", "wrong");
        // A wrong password does reach the store, so the test waits for the store's error text.
        waitFor(() -> dialogTexts().contains("Unidentified customer"));
        assertFalse(login.isFinishing());
        // After the failure the screen stays open and the button is usable again, and no customer
        // was saved.
        assertTrue(login.loginButton.isEnabled());
        assertNull(RealmQueries.getUser(Realm.getDefaultInstance()));
        login.findViewById(R.id.backBtn).performClick();
        assertTrue(login.isFinishing());
    }
}
