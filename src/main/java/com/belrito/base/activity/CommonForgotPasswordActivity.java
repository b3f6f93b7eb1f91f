package com.belrito.base.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.service.GraphResponseHandler;
import com.belrito.base.service.PasswordRecoveryDefinition;
import com.belrito.base.util.AlertDialogBuilder;
import com.belrito.base.util.CommonFunctions;
import com.shopify.buy3.Storefront;

import java.util.List;
import java.util.Locale;

import callbacks.PasswordRecoveryCallback;

/** Forgotten password: the store mails a reset link to the e-mail given (Storefront customerRecover). */
public class CommonForgotPasswordActivity extends BelritoBaseActivity {
    public EditText emailEt;
    public View progressLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_forgot_password);
        emailEt = findViewById(R.id.emailEt);
        progressLayout = findViewById(R.id.progressLayout);
        findViewById(R.id.backBtn).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.sendButton).setOnClickListener(v -> sendRecovery());
    }

    /** As ForgotPasswordClickListener(0): a valid e-mail is sent to customerRecover, else an alert. */
    void sendRecovery() {
        CommonFunctions.hideKeyboard(this);
        String email = emailEt.getText().toString();
        if (TextUtils.isEmpty(email) || !CommonFunctions.isValidEmail(email)) {
            new AlertDialogBuilder(this).showMessage(getString(R.string.application_alert_message_invalid_email),
                    getString(R.string.button_title_ok).toUpperCase(Locale.getDefault()), null, false);
            return;
        }
        progressLayout.setVisibility(View.VISIBLE);
        Storefront.MutationQuery mutation = Storefront.mutation(CommonFunctions.getStorefrontContext(), new PasswordRecoveryDefinition(email));
        BelritoApplication.instance.getGraphClient().mutateGraph(mutation).enqueue(new GraphResponseHandler(mutation, new PasswordRecoveryCallback(this)));
    }

    /** The answer: a user error or a failure is shown; success shows the confirmation, whose OK closes the screen. */
    @SuppressWarnings("unchecked")
    public void showRecoveryResult(boolean success, Object[] results) {
        progressLayout.setVisibility(View.GONE);
        String error = null;
        if (!success) {
            error = results != null && results.length > 0 && results[0] instanceof String ? (String) results[0] : getString(R.string.login_alert_message_error);
        } else {
            Storefront.CustomerPayload payload = ((Storefront.Mutation) results[0]).getCustomerRecover();
            List<Storefront.UserError> errors = payload == null ? null : payload.getCustomerUserErrors();
            if (errors != null && !errors.isEmpty()) error = errors.get(0).getMessage();
        }
        String ok = getString(R.string.button_title_ok).toUpperCase(Locale.getDefault());
        if (error != null) {
            new AlertDialogBuilder(this).showMessage(error, ok, null, false);
        } else {
            new AlertDialogBuilder(this).showMessage(getString(R.string.reset_password_alert_message_success), ok, this::finish, false);
        }
    }
}
