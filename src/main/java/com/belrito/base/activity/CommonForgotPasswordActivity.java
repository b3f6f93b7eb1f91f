package com.belrito.base.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.belrito.R;

/**
 * Forgotten password: the store mails a reset link to the e-mail given (Storefront customerRecover). Back is
 * DialogClickListener (0), send ForgotPasswordClickListener (0), whose PasswordRecoveryCallback shows the answer.
 */
public class CommonForgotPasswordActivity extends BelritoBaseActivity {
    public EditText emailEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_forgot_password);
        // The field is found before the buttons get their listeners, so it is set by the time
        // either button can be tapped.
        emailEt = findViewById(R.id.emailEt);
        findViewById(R.id.backBtn).setOnClickListener(new DialogClickListener(this, 0));
        findViewById(R.id.sendButton).setOnClickListener(new ForgotPasswordClickListener(this, 0));
    }
}
