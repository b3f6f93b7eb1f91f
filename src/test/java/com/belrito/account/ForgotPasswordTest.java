/*
 * Drives the password-recovery screen opened from the login screen's link through three sends in a
 * row on one screen, checking each answer's dialog and the storefront server's list of recovery
 * e-mails. Each dialog is dismissed before the next send, so dialogTexts, which returns an empty
 * list for a dialog no longer showing, cannot match the previous answer while the test waits for
 * the next one.
 */
package com.belrito.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.activity.CommonForgotPasswordActivity;
import com.belrito.base.activity.CommonLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 19: from the login screen's link, an invalid e-mail is refused before any request, an unknown one by the store; a
 * known one gets the reset mail; back leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest extends StandInServersTest {
    @Test
    public void invalidEmailIsRefusedAKnownOneGetsTheResetMail() throws Exception {
        CommonLoginActivity login = AccountScreens.openLogin();
        CommonForgotPasswordActivity forgot = AccountScreens.tap(login, login.findViewById(R.id.forgotPasswordTv), CommonForgotPasswordActivity.class);
        // The storefront server is started once per run and kept across tests, so the check
        // compares with this count rather than with zero.
        int before = storefront.getRecoveryEmails().size();
        ((EditText) forgot.findViewById(R.id.emailEt)).setText("not-an-email");
        forgot.findViewById(R.id.sendButton).performClick();
        // No wait here: the refusal must already be showing right after the click, before any
        // answer could come from a server thread.
        assertTrue(dialogTexts().contains(forgot.getString(R.string.application_alert_message_invalid_email)));
        // With a condition that already holds, waitFor skips its loop and idles the main looper
        // once, so anything the click posted runs before the count is compared.
        waitFor(() -> true);
        assertEquals(before, storefront.getRecoveryEmails().size());
        ShadowDialog.getLatestDialog().dismiss();

        // the store's refusal of an e-mail it doesn't know is shown
        ((EditText) forgot.findViewById(R.id.emailEt)).setText("nobody@storefront.test");
        forgot.findViewById(R.id.sendButton).performClick();
        // The store answers on another thread, so the looper is run until the store's own message
        // shows.
        waitFor(() -> dialogTexts().contains("Could not find customer"));
        ShadowDialog.getLatestDialog().dismiss();

        ((EditText) forgot.findViewById(R.id.emailEt)).setText("jane@storefront.test");
        forgot.findViewById(R.id.sendButton).performClick();
        waitFor(() -> dialogTexts().contains(forgot.getString(R.string.reset_password_alert_message_success)));
        // The server records each address it was asked to send a reset mail to.
        assertTrue(storefront.getRecoveryEmails().contains("jane@storefront.test"));
        ShadowDialog.getLatestDialog().dismiss();
        forgot.findViewById(R.id.backBtn).performClick();
        assertTrue(forgot.isFinishing());
    }
}
