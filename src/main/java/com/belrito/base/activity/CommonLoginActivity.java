package com.belrito.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.belrito.R;
import com.belrito.base.service.CategoryService;
import com.belrito.base.service.ResultCallback;
import com.belrito.base.util.AlertDialogBuilder;
import com.belrito.base.util.CommonFunctions;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

import events.AccountEvent;

/**
 * The login screen: e-mail and password signed in through the Storefront (CategoryService.loginCustomer), with
 * links to sign-up and forgotten password. "from" tells who opened it: "order" goes on to the orders list
 * once logged in; any other caller gets RESULT_OK.
 */
public class CommonLoginActivity extends BelritoBaseActivity {
    /** Sign-up's request code (its RESULT_OK means a new customer is logged in). */
    public static final int SIGN_UP_REQUEST = 600;
    /** 1 while a login runs, else 0. */
    public static int loginState;

    public EditText emailInput;
    public EditText passwordInput;
    public Button loginButton;
    public Button signUpButton;
    public View progressLayout;
    public String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_login);
        // from may be null. Only the exact string "order" changes what happens after a login.
        from = getIntent().getStringExtra("from");
        emailInput = findViewById(R.id.emailInput);
        passwordInput = findViewById(R.id.passwordInput);
        loginButton = findViewById(R.id.loginButton);
        signUpButton = findViewById(R.id.signUpButton);
        progressLayout = findViewById(R.id.progressLayout);
        findViewById(R.id.backBtn).setOnClickListener(new BackClickListener2(this, 1));
        findViewById(R.id.forgotPasswordTv).setOnClickListener(new NavigationClickListener3(this, 1));
        loginButton.setOnClickListener(new CheckoutClickListener(this, 1));
        signUpButton.setOnClickListener(new NavigationClickListener4(this, 1));
    }

    /** Logs in with the fields' text. */
    public void login() {
        login(null, null);
    }

    /** Logs in with the given credentials, or with the fields' text when they are null. */
    public void login(String email, String password) {
        // A null argument means the field's text is used. The e-mail is trimmed, but the password
        // is sent as typed, so spaces around it still count.
        if (email == null) email = emailInput.getText().toString().trim();
        if (password == null) password = passwordInput.getText().toString();
        // loginState is static, so every login screen shares it. onLoginCompleted and
        // onLoginFailed set it back to 0.
        loginState = 1;
        progressLayout.setVisibility(View.VISIBLE);
        // Only the failure branch is posted to the UI thread here. Success goes straight to
        // LoginCallback with the service's results unchanged.
        CategoryService.loginCustomer(email, password, new ResultCallback() {
            @Override
            public void onResult(boolean success, Object... results) {
                if (success) {
                    new LoginCallback(CommonLoginActivity.this).onResult(true, results);
                } else {
                    runOnUiThread(() -> onLoginFailed(results));
                }
            }
        });
    }

    /** The customer is logged in: account pages reload, and the caller goes on. */
    public void onLoginCompleted() {
        // The orders list is started before finish(), so it opens over the caller rather than in
        // this screen's place.
        loginState = 0;
        progressLayout.setVisibility(View.GONE);
        EventBus.getDefault().post(new AccountEvent());
        if ("order".equals(from)) {
            startActivity(new Intent(this, CommonFunctions.getActivityClass("orders", false)));
        }
        // RESULT_OK is set even after going on to the orders list, so a caller waiting for a
        // result still learns of the login.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * A login failed: the spinner hides, loginState goes back to 0, and an alert shows.
     */
    public void onLoginFailed(Object[] results) {
        loginState = 0;
        progressLayout.setVisibility(View.GONE);
        new AddressSetupRunnable(this, 1).run();
        // The service's first result is shown when it is a String. With no results, or a
        // non-String, the generic login error is shown instead.
        String message = results != null && results.length > 0 && results[0] instanceof String ? (String) results[0] : getString(R.string.login_alert_message_error);
        new AlertDialogBuilder(this).showMessage(message, getString(R.string.button_title_ok).toUpperCase(Locale.getDefault()), null, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The sign-up button is enabled again whatever sign-up returned. Only RESULT_OK counts as
        // logged in, and it closes this screen just as a login does.
        if (requestCode == SIGN_UP_REQUEST) {
            signUpButton.setEnabled(true);
            if (resultCode == RESULT_OK) onLoginCompleted();
        }
    }
}
