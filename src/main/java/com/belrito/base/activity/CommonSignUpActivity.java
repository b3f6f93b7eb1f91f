package com.belrito.base.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.belrito.R;
import com.belrito.base.service.CategoryService;
import com.belrito.base.service.ResultCallback;
import com.belrito.base.util.AlertDialogBuilder;
import com.belrito.base.util.CommonFunctions;

import java.util.Locale;

/**
 * Sign-up: a new Storefront customer (customerCreate), then logged in (CategoryService.signUp); RESULT_OK
 * tells the login screen that opened it (request 600). "from" is the caller ("loyalty" signs up for the
 * loyalty programme, CategoryService.loyaltySignUp).
 */
public class CommonSignUpActivity extends BelritoBaseActivity {
    /** How the customer signs up: 0, e-mail and password (the only way in this build). */
    public static int loginType;

    public EditText firstNameInput;
    public EditText lastNameInput;
    public EditText emailInput;
    public EditText passwordInput;
    public CheckBox marketingCheckBox;
    public Button signUpButton;
    public View progressLayout;
    public String origin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_sign_up);
        origin = getIntent().getStringExtra("from");
        firstNameInput = findViewById(R.id.firstNameInput);
        lastNameInput = findViewById(R.id.lastNameInput);
        emailInput = findViewById(R.id.emailInput);
        passwordInput = findViewById(R.id.passwordInput);
        marketingCheckBox = findViewById(R.id.marketingCb);
        signUpButton = findViewById(R.id.signUpButton);
        progressLayout = findViewById(R.id.progressLayout);
        findViewById(R.id.backBtn).setOnClickListener(new BasketRatingClickListener(this, 1));
        // As FilterClickListener(0): progress on, button off, then SwitchRunnable(2): the sign-up event, then signUp.
        signUpButton.setOnClickListener(v -> {
            CommonFunctions.hideKeyboard(this);
            progressLayout.setVisibility(View.VISIBLE);
            signUpButton.setEnabled(false);
            new app.callbacks.SwitchRunnable(this, 2).run();
        });
    }

    /** Creates the customer from the fields; e-mail and password are required. */
    public void signUp() {
        String email = emailInput.getText().toString().trim();
        String password = passwordInput.getText().toString();
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
            onSignUpResult(false, new Object[]{getString(R.string.application_alert_message_please_fill)});
            return;
        }
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(boolean success, Object... results) {
                runOnUiThread(() -> onSignUpResult(success, results));
            }
        };
        if ("loyalty".equals(origin)) {
            CategoryService.loyaltySignUp(email, password, callback);
        } else {
            CategoryService.signUp(firstNameInput.getText().toString().trim(), lastNameInput.getText().toString().trim(), email, password,
                    marketingCheckBox.isChecked(), callback);
        }
    }

    /** As DeferredActionRunnable3(1) and TaggedSignUpTask(2): done closes with RESULT_OK, an error is shown. */
    void onSignUpResult(boolean success, Object[] results) {
        progressLayout.setVisibility(View.GONE);
        if (success) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        signUpButton.setEnabled(true);
        String message = results != null && results.length > 0 && results[0] instanceof String ? (String) results[0] : getString(R.string.login_alert_message_error);
        new AlertDialogBuilder(this).showMessage(message, getString(R.string.button_title_ok).toUpperCase(Locale.getDefault()), null, false);
    }
}
