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
import com.belrito.base.activity.ToolbarClickListener;
import com.belrito.base.model.Integration;
import com.belrito.base.model.Person;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.RealmQueries;

import app.listeners.MenuClickListener;
import io.realm.Realm;

/**
 * My account (menu MY_ACCOUNT): the signed-in customer's name and e-mail with the profile, address book, loyalty
 * (when on), orders, delete account and logout rows; signed out, a login button.
 */
public class CommonProfileFragment extends BaseFragment {
    /** The page's request code (ResultDispatchRunnable (1) reads it). */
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
        // The login screen is told through the "from" extra that it was opened from here.
        loginButton.setOnClickListener(v -> startActivity(new Intent(getActivity(), CommonLoginActivity.class).putExtra("from", "profile")));
        // Each page row opens its page through MenuClickListener(1), which reads the row's tag.
        view.findViewById(R.id.profileEditRow).setOnClickListener(new MenuClickListener(this, "TYPE_PROFILE", 1));
        view.findViewById(R.id.profileAddressRow).setOnClickListener(new MenuClickListener(this, "TYPE_ADDRESS", 1));
        view.findViewById(R.id.profileLoyaltyRow).setOnClickListener(new MenuClickListener(this, "TYPE_LOYALTY", 1));
        // Whether the loyalty row shows is decided once, when the view is made; a resume does not
        // check it again.
        view.findViewById(R.id.profileLoyaltyRow).setVisibility(Integration.isLoyaltyEnabled() ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.profileOrdersRow).setOnClickListener(v ->
                startActivity(new Intent(getActivity(), CommonFunctions.getActivityClass("orders", false))));
        view.findViewById(R.id.profileDeleteRow).setOnClickListener(new MenuClickListener(this, "TYPE_DELETE_ACCOUNT", 1));
        view.findViewById(R.id.profileLogoutRow).setOnClickListener(new ToolbarClickListener(this, 1));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page is refreshed on every resume, so coming back from login or from a sub-page
        // shows the current customer.
        refresh();
    }

    /** Shows the stored customer, or the login button when signed out. */
    public void refresh() {
        // loggedIn is checked first, so a signed-out app shows the login button even if a customer
        // is still stored.
        Person person = BelritoApplication.instance.loggedIn ? RealmQueries.getUser(Realm.getDefaultInstance()) : null;
        loginButton.setVisibility(person == null ? View.VISIBLE : View.GONE);
        menuLayout.setVisibility(person == null ? View.GONE : View.VISIBLE);
        // Empty parts are left out. First name X with no last name shows "X " (with a trailing
        // space); no first name with last name Y shows "Y".
        nameTv.setText(person == null ? "" : (TextUtils.isEmpty(person.getFirstName()) ? "" : person.getFirstName() + " ")
                + (TextUtils.isEmpty(person.getLastName()) ? "" : person.getLastName()));
        emailTv.setText(person == null ? "" : person.getEmail());
    }

    /**
     * Both methods return the activity, which is null while the fragment is detached.
     */
    public Context getHostContext() {
        return getActivity();
    }

    public Context hostContext() {
        return getActivity();
    }

    /** Signs the customer out: the stored customer and its tokens are forgotten. */
    public void logout() {
        CommonFunctions.logout();
        // The page is refreshed at once so the login button appears without waiting for the next
        // resume.
        refresh();
    }
}
