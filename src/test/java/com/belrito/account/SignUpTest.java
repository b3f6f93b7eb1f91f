package com.belrito.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belrito.BelritoApplication;
import com.belrito.StandInServersTest;
import com.belrito.base.activity.CommonSignUpActivity;
import com.belrito.base.fragment.CommonProfileFragment;
import com.belrito.base.util.RealmQueries;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 18: from the login screen a new customer signs up and is logged in; an e-mail already taken is refused. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest extends StandInServersTest {
    @Test
    public void newCustomerSignsUpAndIsLoggedIn() throws Exception {
        CommonProfileFragment account = AccountScreens.signUp("sam.signup@storefront.test");

        assertTrue(BelritoApplication.instance.loggedIn);
        // The e-mail is read back from the user kept in the default Realm, not from the screen.
        assertEquals("sam.signup@storefront.test", RealmQueries.getUser(Realm.getDefaultInstance()).getEmail());
        assertTrue(texts(account.requireView()).contains("Sam New"));
    }

    @Test
    public void takenEmailShowsTheError() throws Exception {
        CommonSignUpActivity signUp = AccountScreens.signUp(AccountScreens.openLogin(), "jane@storefront.test");
        // The refusal arrives later as a dialog, so the test waits for its text before checking
        // the screen.
        waitFor(() -> dialogTexts().contains("Email has already been taken"));

        // A refused sign-up leaves the screen open with its button usable for another try.
        assertFalse(signUp.isFinishing());
        assertTrue(signUp.signUpButton.isEnabled());
    }
}
