/*
 * Checks the screens behind the account page's rows: the edit-profile form with its country-code
 * picker, logout, and the delete-account row. Accounts made by AccountScreens.signUp are named Sam
 * New with password pass1234, which the first test relies on when it checks the form and logs in
 * again. The deletion test with deletion off changes the config the backend serves before logging
 * in; resetConfig before each test undoes it.
 */
package com.belrito.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.activity.CommonProfileDetailActivity;
import com.belrito.base.activity.chat.MessageScreenActivity;
import com.belrito.base.fragment.CommonEditProfileFragment;
import com.belrito.base.fragment.CommonProfileFragment;
import com.belrito.base.util.RealmQueries;

import io.realm.Realm;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 20 and 21 from the account page's rows: the profile edited and saved (its phone's country picked, shown again,
 * back; a phone without a picked country has the code the picker shows), logout; the delete-account row asks, sends
 * the request and forgets the customer with deletion on, and opens the chat prefilled with it off.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends StandInServersTest {
    /**
     * Taps the edit row and returns the form fragment that the detail screen holds in its
     * container.
     */
    private static CommonEditProfileFragment openProfile(CommonProfileFragment account) {
        CommonProfileDetailActivity page = AccountScreens.tapRow(account, R.id.profileEditRow, CommonProfileDetailActivity.class);
        return (CommonEditProfileFragment) page.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The phone's country picker opened, the country searched for in its list and its row tapped. */
    private static void pickCountry(CommonEditProfileFragment form, String country) {
        // Clicking the picker's click area opens its country list as a dialog, which then becomes
        // the latest dialog.
        form.countryCodePicker.findViewById(com.hbb20.R.id.rlClickConsumer).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((EditText) picker.findViewById(com.hbb20.R.id.editText_search)).setText(country);
        RecyclerView rows = picker.findViewById(com.hbb20.R.id.recycler_countryDialog);
        // The list gets no layout pass in the test, so it has no child rows until it is measured
        // and laid out here by hand; 1000 by 4000 pixels leaves room for the rows.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        // Exactly one row must remain after the search, so the tapped row is the searched-for
        // country.
        assertEquals(1, rows.getChildCount());
        rows.getChildAt(0).performClick();
    }

    @Test
    public void editedProfileIsSavedWithItsPhonesCountryThenLogout() throws Exception {
        // The sign-up fills in first name Sam, so the form starts with "Sam" and the page later
        // shows "Patricia New".
        CommonProfileFragment account = AccountScreens.signUp("pat.edit@storefront.test");
        CommonEditProfileFragment form = openProfile(account);
        assertEquals("Sam", form.firstNameEdit.getText().toString());
        form.firstNameEdit.setText("Patricia");
        // the phone's country from the picker's list: its prefix and an example number of it
        pickCountry(form, "Germany");
        assertEquals("+49", form.countryCodeText.getText().toString());
        assertEquals("01512 3456789", form.phoneEdit.getHint().toString());
        form.phoneEdit.setText("1512 3456789");
        form.requireView().findViewById(R.id.saveButton).performClick();
        waitFor(() -> dialogTexts().contains(form.getString(R.string.account_profile_saved)));
        // The dialog's button is found by exact text, so the OK label is upper-cased to match how
        // the button reads.
        clickDialogButton(form.getString(R.string.button_title_ok).toUpperCase(Locale.getDefault()));
        assertTrue(form.requireActivity().isFinishing());
        // Resuming the account page makes it show the saved name.
        AccountScreens.backTo(account.requireActivity());
        assertTrue(texts(account.requireView()).contains("Patricia New"));

        CommonEditProfileFragment again = openProfile(account);
        // Reopened, the form shows the saved country (DE for Germany), its prefix, and the number
        // stored without its space.
        assertEquals("DE", again.countryCodePicker.getSelectedCountryNameCode());
        assertEquals("+49", again.countryCodeText.getText().toString());
        assertEquals("15123456789", again.phoneEdit.getText().toString());
        again.requireActivity().findViewById(R.id.backBtn).performClick();
        assertTrue(again.requireActivity().isFinishing());

        // logged out and in again, the page shows the name that the store kept
        account.requireView().findViewById(R.id.profileLogoutRow).performClick();
        // The logout row only asks first; the confirm button, again upper-cased, clears the
        // session.
        clickDialogButton(account.getString(R.string.alert_title_logout).toUpperCase());
        assertNull(RealmQueries.getUser(Realm.getDefaultInstance()));
        assertEquals(View.VISIBLE, account.requireView().findViewById(R.id.profileLoginButton).getVisibility());
        // Logging in again loads the customer from the store, so the kept name proves the edit
        // reached the store.
        AccountScreens.login(account, "pat.edit@storefront.test", "pass1234");
        assertTrue(texts(account.requireView()).contains("Patricia New"));
    }

    @Test
    public void aPhoneWithoutAPickedCountryIsSavedWithTheCodeThePickerShows() throws Exception {
        CommonProfileFragment account = AccountScreens.signUp("nia.phone@storefront.test");
        CommonEditProfileFragment form = openProfile(account);
        // the picker's default country
        TextView shown = form.countryCodePicker.findViewById(com.hbb20.R.id.textView_selectedCountry);
        // With no country picked, the picker shows its default prefix, +91.
        assertTrue(shown.getText().toString().endsWith("+91"));
        form.phoneEdit.setText("41234567");
        form.requireView().findViewById(R.id.saveButton).performClick();
        waitFor(() -> dialogTexts().contains(form.getString(R.string.account_profile_saved)));
        // The saved phone is prefix plus typed digits: "+91" followed by "41234567" gives
        // "+9141234567".
        assertEquals("+9141234567", RealmQueries.getUser(Realm.getDefaultInstance()).getPhone());
    }

    @Test
    public void deletionOnAsksThenSendsTheRequest() throws Exception {
        CommonProfileFragment account = AccountScreens.login("jane@storefront.test", "secret123");
        account.requireView().findViewById(R.id.profileDeleteRow).performClick();
        // The delete row first asks for confirmation; only OK sends the request.
        clickDialogButton(account.getString(R.string.button_title_ok).toUpperCase(Locale.getDefault()));
        // The backend records each deletion request's body, and the test waits for one carrying
        // Jane's e-mail.
        waitFor(() -> backend.deletionRequests.stream().anyMatch(r -> "jane@storefront.test".equals(r.get("email").getAsString())));
        waitFor(() -> dialogTexts().contains(account.getString(R.string.account_deletion_alert_message_success)));

        // Deletion clears every copy of the session: the Realm customer, the application's token
        // and the saved "accessToken" preference.
        assertNull(RealmQueries.getUser(Realm.getDefaultInstance()));
        assertNull(BelritoApplication.instance.accessToken);
        assertNull(BelritoApplication.instance.preferences.getString("accessToken", null));
        assertEquals(View.VISIBLE, account.requireView().findViewById(R.id.profileLoginButton).getVisibility());
    }

    @Test
    public void deletionOffOpensTheChatPrefilled() throws Exception {
        // The setting is a string "false", changed in the served config before login so the app
        // loads it.
        backend.config().getAsJsonObject("settings").addProperty("accountDeletionEnabled", "false");
        CommonProfileFragment account = AccountScreens.login("jane@storefront.test", "secret123");
        MessageScreenActivity chat = AccountScreens.tapRow(account, R.id.profileDeleteRow, MessageScreenActivity.class);

        // With deletion off, the row opens the chat screen with a type extra and its subject and
        // body filled in from the app's strings.
        assertEquals("account_delation", chat.getIntent().getStringExtra("type"));
        assertEquals(chat.getString(R.string.message_account_delete_subject), chat.subjectInput.getText().toString());
        assertEquals(chat.getString(R.string.message_account_delete_body), chat.messageInput.getText().toString());
    }
}
