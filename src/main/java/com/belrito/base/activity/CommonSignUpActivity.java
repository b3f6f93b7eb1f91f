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

import app.task.TaggedSignUpTask;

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
        signUpButton.setOnClickListener(new FilterClickListener(this, 0));
    }

    /** The button's step (FilterClickListener 0): SwitchRunnable (2), the sign-up event, then the loyalty sign-up or createCustomer. */
    public void signUp() {
        new app.callbacks.SwitchRunnable(this, 2).run();
    }

    /**
     * Creates the customer from the fields (e-mail and password required) and signs it in: done is
     * DeferredActionRunnable3 (1), an error TaggedSignUpTask's alert.
     */
    public void createCustomer() {
        // The e-mail is trimmed but the password isn't, so spaces in a password are kept.
        String email = emailInput.getText().toString().trim();
        String password = passwordInput.getText().toString();
        // Only e-mail and password are required. Empty first and last names are sent as empty
        // strings.
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
            // The message is wrapped as a one-item array, the same shape as the results a failed
            // sign-up hands to this alert.
            new TaggedSignUpTask(this, new Object[]{getString(R.string.application_alert_message_please_fill)}, 2).run();
            return;
        }
        CategoryService.signUp(firstNameInput.getText().toString().trim(), lastNameInput.getText().toString().trim(), email, password,
                marketingCheckBox.isChecked(), new ResultCallback() {
                    @Override
                    public void onResult(boolean success, Object... results) {
                        // Both outcomes run on the UI thread. A failure's results go to the alert
                        // unchanged.
                        runOnUiThread(success ? new DeferredActionRunnable3(CommonSignUpActivity.this, true, 1)
                                : new TaggedSignUpTask(CommonSignUpActivity.this, results, 2));
                    }
                });
    }
}
