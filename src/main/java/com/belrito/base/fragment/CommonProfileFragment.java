package com.belrito.base.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.activity.CommonLoginActivity;
import com.belrito.base.activity.CommonProfileDetailActivity;
import com.belrito.base.model.Person;
import com.belrito.base.service.CustomerInfoCallback;
import com.belrito.base.util.AlertDialogBuilder;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.RealmQueries;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;
import java.util.UUID;

import events.AccountEvent;
import io.realm.m0_2;
import io.swagger.client.ApiException;
import io.swagger.client.api.ApplicationConfigEndpointsApi;
import io.swagger.client.model.CustomerInfoRequestDto;

/**
 * My account (menu MY_ACCOUNT): the signed-in customer's name and e-mail with the profile, orders, delete
 * account and logout rows; signed out, a login button.
 */
public class CommonProfileFragment extends BaseFragment {
    /** The request code of the pages this one opens. */
    public static int PROFILE_CODE = 700;

    TextView nameTv;
    TextView emailTv;
    View loginButton;
    View menuLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_profile, container, false);
        nameTv = view.findViewById(R.id.profileNameTv);
        emailTv = view.findViewById(R.id.profileEmailTv);
        loginButton = view.findViewById(R.id.profileLoginButton);
        menuLayout = view.findViewById(R.id.profileMenuLy);
        loginButton.setOnClickListener(v -> startActivity(new Intent(getActivity(), CommonLoginActivity.class).putExtra("from", "profile")));
        // As MenuClickListener(1): TYPE_PROFILE opens the profile page with the tag as "from".
        view.findViewById(R.id.profileEditRow).setOnClickListener(v ->
                startActivityForResult(new Intent(getActivity(), CommonProfileDetailActivity.class).putExtra("from", "TYPE_PROFILE"), PROFILE_CODE));
        view.findViewById(R.id.profileOrdersRow).setOnClickListener(v ->
                startActivity(new Intent(getActivity(), CommonFunctions.getActivityClass("orders", false))));
        view.findViewById(R.id.profileDeleteRow).setOnClickListener(v -> confirmDeleteAccount());
        // As ToolbarClickListener(1): logout after a confirmation.
        view.findViewById(R.id.profileLogoutRow).setOnClickListener(v -> new AlertDialogBuilder(getHostContext()).showConfirmDialog(
                getString(R.string.alert_title_logout), getString(R.string.logout_alert_message), new a2.f_2(this, 3),
                getString(R.string.alert_title_logout).toUpperCase(Locale.getDefault()), getString(R.string.button_title_cancel).toUpperCase(Locale.getDefault())));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /** Shows the stored customer, or the login button when signed out. */
    public void refresh() {
        Person person = BelritoApplication.instance.loggedIn ? RealmQueries.getUser(m0_2.V()) : null;
        loginButton.setVisibility(person == null ? View.VISIBLE : View.GONE);
        menuLayout.setVisibility(person == null ? View.GONE : View.VISIBLE);
        nameTv.setText(person == null ? "" : (TextUtils.isEmpty(person.getFirstName()) ? "" : person.getFirstName() + " ")
                + (TextUtils.isEmpty(person.getLastName()) ? "" : person.getLastName()));
        emailTv.setText(person == null ? "" : person.getEmail());
    }

    public Context getHostContext() {
        return getActivity();
    }

    public Context hostContext() {
        return getActivity();
    }

    /** Signs the customer out: the stored customer and its tokens are forgotten. */
    public void logout() {
        BelritoApplication application = BelritoApplication.instance;
        application.loggedIn = false;
        application.customer = null;
        application.accessToken = null;
        application.sharedPreferences.edit().remove("email").remove("accessToken").apply();
        m0_2 realm = m0_2.V();
        realm.beginTransaction();
        realm.delete(Person.class);
        realm.commitTransaction();
        EventBus.getDefault().post(new AccountEvent());
        refresh();
    }

    /**
     * As MenuClickListener(1, TYPE_DELETE_ACCOUNT): with account deletion enabled the customer confirms and the
     * request goes to the store; otherwise a prefilled e-mail to the store opens.
     */
    void confirmDeleteAccount() {
        if (RealmQueries.getSettings(m0_2.V()).isAccountDeletionEnabled()) {
            new AlertDialogBuilder(getHostContext()).showConfirmDialog(
                    getString(R.string.chat_alert_title_warning_account_deletion).toUpperCase(Locale.getDefault()),
                    getString(R.string.chat_alert_message_warning_account_deletion), this::deleteAccount,
                    getString(R.string.button_title_ok).toUpperCase(Locale.getDefault()), getString(R.string.button_title_cancel).toUpperCase(Locale.getDefault()));
        } else {
            Intent intent = new Intent(Intent.ACTION_SENDTO, android.net.Uri.parse("mailto:" + RealmQueries.getSettings(m0_2.V()).contactEmail));
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.message_account_delete_subject));
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.message_account_delete_body));
            startActivity(intent);
        }
    }

    /** As DeferredActionRunnable2(2): the customer's e-mail and phone go to the store's customer-info request. */
    void deleteAccount() {
        Person person = RealmQueries.getUser(m0_2.V());
        BelritoApplication application = BelritoApplication.instance;
        if (person == null || application.accessToken == null) return;
        ApplicationConfigEndpointsApi api = new ApplicationConfigEndpointsApi(application.apiClient);
        application.apiClient.setAccessToken(application.accessToken);
        CustomerInfoRequestDto body = new CustomerInfoRequestDto();
        if (!TextUtils.isEmpty(person.getEmail())) body.b(person.getEmail());
        if (!TextUtils.isEmpty(person.getPhone())) body.a(person.getPhone());
        String requestId = UUID.randomUUID().toString();
        api.a.b.put("x-shopney-request-id", requestId);
        try {
            api.b(body, new CustomerInfoCallback(body, requestId, new com.belrito.base.util.ResultCallback() {
                @Override
                public void onResult(boolean success) {
                    if (getActivity() != null) getActivity().runOnUiThread(() -> showDeletionResult(success));
                }
            }));
        } catch (ApiException ignored) {
            // the request could not be built: nothing was sent
        }
    }

    /** As ResultDispatchRunnable(1): a taken request signs the customer out and says so; a failure warns. */
    public void showDeletionResult(boolean success) {
        if (success) {
            CommonFunctions.handleAccountDeleted();
            new AlertDialogBuilder(getHostContext()).showMessage(getString(R.string.account_deletion_alert_message_success), null, null);
            refresh();
        } else {
            new AlertDialogBuilder(getHostContext()).showAlert(getString(R.string.alert_title_warning), getString(R.string.ann_error_has_occured), null, null, false);
        }
    }
}
