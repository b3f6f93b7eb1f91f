package com.belrito.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.activity.CommonForgotPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 19: a reset link is asked for a known e-mail; an invalid e-mail is refused before any request. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest extends StandInServersTest {
    private static CommonForgotPasswordActivity send(String email) {
        CommonForgotPasswordActivity activity = Robolectric.buildActivity(CommonForgotPasswordActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.emailEt)).setText(email);
        activity.findViewById(R.id.sendButton).performClick();
        return activity;
    }

    @Test
    public void knownEmailGetsTheResetMail() {
        CommonForgotPasswordActivity activity = send("jane@storefront.test");
        String success = activity.getString(R.string.reset_password_alert_message_success);
        AccountScreens.waitFor(() -> AccountScreens.dialogTexts().contains(success));

        assertTrue(storefront.getRecoveryEmails().contains("jane@storefront.test"));
    }

    @Test
    public void invalidEmailIsRefused() {
        int before = storefront.getRecoveryEmails().size();
        CommonForgotPasswordActivity activity = send("not-an-email");

        assertTrue(AccountScreens.dialogTexts().contains(activity.getString(R.string.application_alert_message_invalid_email)));
        AccountScreens.waitFor(() -> true);
        assertFalse(storefront.getRecoveryEmails().size() > before);
    }
}
