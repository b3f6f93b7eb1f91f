/*
 * Lets the store owner sign in for the preview, or scan a preview code instead. onCreate must run
 * before login, because it fills the view and preference fields that login reads, and it prefills
 * the e-mail box from the saved "email" preference. login sends the trimmed e-mail and the
 * password asynchronously, and LoginCallback carries either outcome to the UI thread inside a
 * LoginResultRunnable. A scanner result that reaches onActivityResult goes back to the caller as
 * the previewCode extra with RESULT_OK, and the screen then finishes.
 */
package com.belrito.base.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.List;
import java.util.Map;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiException;
import io.swagger.client.api.PreviewEndpointsApi;
import io.swagger.client.model.ShopneyMobileLoginDto;
import io.swagger.client.model.ShopneyMobileLoginSuccessDto;

/**
 * The store owner's login for the preview (the maker's /api/mobile/login), or a preview code scanned from a QR code.
 * After the login the maker's page of the extra "from" opens (LoginResultRunnable), or the screen just closes; a
 * scanned code is handed back to the launcher (extra previewCode), which checks it.
 */
public class CommonPreviewLoginActivity extends BelritoBaseActivity {
    public SharedPreferences preferences;
    public String fromScreen;
    public View progressView;
    public EditText emailInput;
    public EditText passwordInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_login);
        initBaseViews();
        preferences = BelritoApplication.instance.preferences;
        // When the screen is started without extras, fromScreen stays null.
        fromScreen = extras == null ? null : extras.getString("from");
        progressView = findViewById(R.id.progressView);
        emailInput = findViewById(R.id.emailEt);
        passwordInput = findViewById(R.id.passwordEt);
        // The empty default leaves the box blank on a first login.
        emailInput.setText(preferences.getString("email", ""));
        findViewById(R.id.backBtn).setOnClickListener(new NavigationClickListener2(this, 1));
        findViewById(R.id.loginBtn).setOnClickListener(new ActionClickListener2(this, 1));
        findViewById(R.id.scanBtn).setOnClickListener(new ActionClickListener3(this, 0));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // parseActivityResult gives null for a result that is not the scanner's request, and
        // getContents is null when the scan was cancelled; in both cases the screen stays open.
        IntentResult scan = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (scan != null && scan.getContents() != null) {
            // Any non-null contents go back untrimmed, even a blank code.
            setResult(RESULT_OK, new Intent().putExtra("previewCode", scan.getContents()));
            finish();
        }
    }

    /** Sends the e-mail and password to the maker's API; the answer comes to LoginCallback. */
    public void login() {
        // Only the e-mail is trimmed; spaces in the password are sent as typed.
        String email = emailInput.getText().toString().trim();
        String password = passwordInput.getText().toString();
        progressView.setVisibility(View.VISIBLE);
        ShopneyMobileLoginDto request = new ShopneyMobileLoginDto();
        request.setEmail(email);
        request.setPassword(password);
        // The callback keeps the trimmed e-mail, which is the exact address that was sent.
        LoginCallback callback = new LoginCallback(this, email);
        try {
            new PreviewEndpointsApi(BelritoApplication.instance.apiClient).loginAsync(request, callback);
        } catch (ApiException e) {
            // A request that fails before it is sent takes the same failure path, with status 0
            // and no headers, so it is handled on the UI thread like a server error.
            callback.onFailure(e, 0, null);
        }
    }

    /** The answer of the login, handed to the screen's thread. */
    public static final class LoginCallback implements ApiCallback<ShopneyMobileLoginSuccessDto> {
        public final CommonPreviewLoginActivity activity;
        public final String email;

        public LoginCallback(CommonPreviewLoginActivity activity, String email) {
            this.activity = activity;
            this.email = email;
        }

        @Override
        public void onSuccess(ShopneyMobileLoginSuccessDto result, int statusCode, Map<String, List<String>> responseHeaders) {
            // A null error marks success; the result is handled on the UI thread because the
            // client may call back from a worker thread.
            activity.runOnUiThread(new LoginResultRunnable(this, result, null));
        }

        @Override
        public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
            // On failure the result is null and the exception is passed on.
            activity.runOnUiThread(new LoginResultRunnable(this, null, e));
        }

        @Override
        public void onUploadProgress(long bytesWritten, long contentLength, boolean done) {
        }

        @Override
        public void onDownloadProgress(long bytesRead, long contentLength, boolean done) {
        }
    }
}
