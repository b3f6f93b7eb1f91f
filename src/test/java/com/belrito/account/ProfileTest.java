package com.belrito.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.StandInServersTest;
import com.belrito.base.activity.CommonProfileDetailActivity;
import com.belrito.base.fragment.CommonProfileFragment;
import com.belrito.base.service.CategoryService;
import com.belrito.base.service.ResultCallback;
import com.belrito.base.util.RealmQueries;
import com.google.gson.JsonObject;
import com.shopify.buy3.Storefront;

import io.realm.m0_2;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 20 and 21: edit the profile and see it saved, log out; delete the account through the store's REST API. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends StandInServersTest {
    private static void signUp(String email) {
        boolean[] done = new boolean[1];
        CategoryService.signUp("Pat", "Profile", email, "pass1234", false, new ResultCallback() {
            @Override
            public void onResult(boolean success, Object... results) {
                done[0] = success;
            }
        });
        AccountScreens.waitFor(() -> done[0]);
    }

    /** My account in a screen of the app (the profile page's host). */
    private static CommonProfileFragment openProfile() {
        CommonProfileDetailActivity host = Robolectric.buildActivity(CommonProfileDetailActivity.class).setup().get();
        CommonProfileFragment fragment = new CommonProfileFragment();
        host.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
        return fragment;
    }

    @Test
    public void editedProfileIsSavedThenLogoutForgetsTheCustomer() {
        signUp("pat.edit@storefront.test");
        CommonProfileDetailActivity activity = Robolectric.buildActivity(CommonProfileDetailActivity.class).setup().get();
        EditText firstName = activity.findViewById(R.id.firstNameEdit);
        assertEquals("Pat", firstName.getText().toString());
        firstName.setText("Patricia");
        activity.findViewById(R.id.saveButton).performClick();
        AccountScreens.waitFor(() -> AccountScreens.dialogTexts().contains(activity.getString(R.string.account_profile_saved)));

        assertEquals("Patricia", RealmQueries.getUser(m0_2.V()).getFirstName());
        Storefront.Customer[] onServer = new Storefront.Customer[1];
        CategoryService.fetchCustomer(CategoryService.getCustomerAccessToken(), new ResultCallback() {
            @Override
            public void onResult(boolean success, Object... results) {
                onServer[0] = (Storefront.Customer) results[0];
            }
        });
        AccountScreens.waitFor(() -> onServer[0] != null);
        assertEquals("Patricia", onServer[0].getFirstName());

        CommonProfileFragment profile = openProfile();
        assertTrue(AccountScreens.texts(profile.getView()).contains("Patricia Profile"));
        profile.getView().findViewById(R.id.profileLogoutRow).performClick();
        AccountScreens.clickDialogButton(activity.getString(R.string.alert_title_logout).toUpperCase(Locale.getDefault()));

        assertFalse(BelritoApplication.instance.loggedIn);
        assertNull(RealmQueries.getUser(m0_2.V()));
        assertEquals(View.VISIBLE, profile.getView().findViewById(R.id.profileLoginButton).getVisibility());
    }

    @Test
    public void deleteAccountSendsTheRequest() {
        JsonObject config = new JsonObject();
        JsonObject settings = new JsonObject();
        settings.addProperty("accountDeletionEnabled", "true");
        config.add("settings", settings);
        storeConfig(config.toString());
        signUp("pat.delete@storefront.test");

        CommonProfileFragment profile = openProfile();
        profile.getView().findViewById(R.id.profileDeleteRow).performClick();
        AccountScreens.clickDialogButton(profile.getString(R.string.button_title_ok).toUpperCase(Locale.getDefault()));
        AccountScreens.waitFor(() -> backend.deletionRequests.stream().anyMatch(r -> "pat.delete@storefront.test".equals(r.get("email").getAsString())));
        AccountScreens.waitFor(() -> !BelritoApplication.instance.loggedIn);

        assertTrue(AccountScreens.dialogTexts().contains(profile.getString(R.string.account_deletion_alert_message_success)));
        assertNull(RealmQueries.getUser(m0_2.V()));
    }
}
