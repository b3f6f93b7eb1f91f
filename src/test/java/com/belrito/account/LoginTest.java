package com.belrito.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.activity.CommonLoginActivity;
import com.belrito.base.model.Person;
import com.belrito.base.util.RealmQueries;

import io.realm.m0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 17: log in with the Storefront stand-in's customer; empty fields and a wrong password are refused. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends StandInServersTest {
    private CommonLoginActivity open() {
        BelritoApplication.instance.loggedIn = false;
        return Robolectric.buildActivity(CommonLoginActivity.class, new Intent().putExtra("from", "profile")).setup().get();
    }

    private static void type(CommonLoginActivity activity, String email, String password) {
        ((EditText) activity.findViewById(R.id.emailInput)).setText(email);
        ((EditText) activity.findViewById(R.id.passwordInput)).setText(password);
        activity.findViewById(R.id.loginButton).performClick();
    }

    @Test
    public void loginStoresTheCustomerAndItsToken() {
        CommonLoginActivity activity = open();
        type(activity, "jane@storefront.test", "secret123");
        AccountScreens.waitFor(activity::isFinishing);

        Person person = RealmQueries.getUser(m0_2.V());
        assertEquals("jane@storefront.test", person.getEmail());
        assertEquals("Jane", person.getFirstName());
        assertTrue(person.getShopifyAccessToken().length() > 0);
        assertTrue(BelritoApplication.instance.loggedIn);
        assertEquals(person.getShopifyAccessToken(), BelritoApplication.instance.accessToken);
    }

    @Test
    public void wrongPasswordShowsTheStoresError() {
        CommonLoginActivity activity = open();
        type(activity, "jane@storefront.test", "wrong");
        AccountScreens.waitFor(() -> AccountScreens.dialogTexts().contains("Unidentified customer"));

        assertFalse(activity.isFinishing());
        assertTrue(activity.loginButton.isEnabled());
        assertNull(RealmQueries.getUser(m0_2.V()));
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyRequest() {
        CommonLoginActivity activity = open();
        type(activity, "", "secret123");
        assertTrue(AccountScreens.dialogTexts().contains(activity.getString(R.string.login_alert_message_email_cannot_empty)));
        ShadowDialog.getLatestDialog().dismiss();

        type(activity, "jane@storefront.test", "");
        assertTrue(AccountScreens.dialogTexts().contains(activity.getString(R.string.login_alert_message_password_cannot_empty)));
        ShadowDialog.getLatestDialog().dismiss();

        type(activity, "", "");
        assertTrue(AccountScreens.dialogTexts().contains(activity.getString(R.string.application_alert_message_please_fill)));
        assertEquals(0, CommonLoginActivity.loginState);
        assertFalse(activity.isFinishing());
    }
}
