package com.belrito.base.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.RealmQueries;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import app.listeners2.SwitchRunnable;
import io.realm.Realm;
import io.swagger.client.ApiCallback;
import io.swagger.client.ApiException;
import io.swagger.client.api.PreviewEndpointsApi;
import io.swagger.client.model.AuthenticateDto;
import io.swagger.client.model.PreviewAuthResponseDto;

import java.util.List;
import java.util.Map;

/**
 * The launcher. Every start comes here (the app icon, a deep link through AdjustActivity, a push notification):
 * the link or push extras are kept on the application, the store's config is loaded (LiveConfigActivity), its
 * reminder pushes are scheduled, and the home shell of the config's home screen type opens, which opens the link
 * over itself (ThemeBaseActivity.openLink). Started as the owner's preview entry (the launcher entry
 * PREVIEW_LAUNCHER), it stays: a scanned preview code (ScanCallback) is checked with
 * the maker's API (PreviewAuthRunnable, AuthFailureRunnable) and the previewed store is shown, with the owner's
 * profile, message and push-notification pages of the maker's panel (openPage, openSection) and the button that loads
 * the previewed store (PreviewConfigActivity) and opens its home shell.
 */
public class ScanActivity extends BelritoBaseActivity {
    /**
     * Request codes. CONFIG_REQUEST serves both config screens (live and preview); PANEL_REQUEST
     * serves the panel's login and pages.
     */
    private static final int CONFIG_REQUEST = 1;
    private static final int PANEL_REQUEST = 2;
    /** The launcher entry of the owner's preview (an alias of this screen in the manifest). */
    public static final String PREVIEW_LAUNCHER = "com.belrito.PreviewLauncher";
    public SharedPreferences preferences;
    public String previewAccessToken;
    public View progressBar;
    public View previewContainer;
    public View previewInfoContainer;
    /** The previewed store's config (JSON), from the preview's authentication. */
    public String storeConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        preferences = BelritoApplication.instance.sharedPreferences;
        progressBar = findViewById(R.id.progressBar);
        previewContainer = findViewById(R.id.previewContainer);
        previewInfoContainer = findViewById(R.id.previewInfoContainer);
        findViewById(R.id.scanProfileBtn).setOnClickListener(new ProfileClickListener(this));
        findViewById(R.id.scanMessageBtn).setOnClickListener(new MessageClickListener(this));
        findViewById(R.id.scanNotificationBtn).setOnClickListener(new ScanNotificationClickListener(this));
        // The last kept preview's token. When it is empty, the "last preview" button is hidden.
        previewAccessToken = preferences.getString("previewAccessToken", "");
        // The link is kept on the application before the branch below, so both the live start and
        // the preview start carry it.
        if (extras != null && !TextUtils.isEmpty(extras.getString("launchUrl"))) {
            BelritoApplication.instance.launchUrl = extras.getString("launchUrl");
        }
        // A launch through any other component, or an intent with no component, is a normal start.
        // The live config loads, this screen waits for its result, and the preview controls are
        // never set up.
        if (!PREVIEW_LAUNCHER.equals(getIntent().getComponent() == null ? null : getIntent().getComponent().getClassName())) {
            startActivityForResult(new Intent(this, LiveConfigActivity.class), CONFIG_REQUEST);
            return;
        }
        // From here on only the preview entry runs. The spinner stays hidden until a code is
        // checked.
        progressBar.setVisibility(View.GONE);
        findViewById(R.id.previewEntry).setVisibility(View.VISIBLE);
        findViewById(R.id.scanCodeBtn).setOnClickListener(view -> resumeScan(this));
        View lastPreview = findViewById(R.id.previewLastBtn);
        lastPreview.setVisibility(TextUtils.isEmpty(previewAccessToken) ? View.GONE : View.VISIBLE);
        lastPreview.setOnClickListener(new DialogClickListener(this, 1));
        findViewById(R.id.previewShopName).setOnClickListener(new ProductDetailClickListener(this, 0));
        // Both config screens answer under CONFIG_REQUEST, so onActivityResult opens the home
        // shell after either one.
        findViewById(R.id.previewOpenBtn).setOnClickListener(view ->
                startActivityForResult(new Intent(this, PreviewConfigActivity.class), CONFIG_REQUEST));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // zxing's parser returns null for results that did not come from its scanner, so a scan is
        // recognised before the request codes are checked.
        IntentResult scan = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (scan != null) {
            // A cancelled scan gives null contents, which ScanCallback ignores.
            new ScanCallback(this).onScan(scan.getContents());
            return;
        }
        if (requestCode == PANEL_REQUEST) {
            // The owner's login hands back a preview code that it scanned.
            if (data != null) new ScanCallback(this).onScan(data.getStringExtra("previewCode"));
            return;
        }
        // Any other request code is ignored.
        if (requestCode != CONFIG_REQUEST) return;
        // The config screen finishes once the config is stored; left without one, the app ends.
        if (RealmQueries.getAppConfig(Realm.getDefaultInstance()) == null) {
            finish();
            return;
        }
        // Pushes are scheduled only once a config exists. Then the shell opens and this screen
        // finishes.
        BelritoApplication.instance.schedulePushes();
        openHome();
    }

    /** Opens the home shell of the store's home screen type, as the only screen, with the push extras (its openLink). */
    public void openHome() {
        Intent intent = new Intent(this, CommonFunctions.getActivityClass(CommonFunctions.getHomeScreenType(), true));
        // The launch extras (link or push data) go on to the shell, which opens the link itself.
        if (extras != null) intent.putExtras(extras);
        // "review" in review mode, else an empty value, so the extra is always present.
        intent.putExtra("from", BelritoApplication.instance.reviewMode ? "review" : "");
        // NEW_TASK with CLEAR_TASK drops this launcher and everything under it, so pressing back
        // in the shell leaves the app.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /** Checks a preview code with the maker's API; the answer comes to PreviewAuthCallback. */
    public void loadPreview(String token) {
        // The spinner shows while the code is checked.
        progressBar.setVisibility(View.VISIBLE);
        AuthenticateDto request = new AuthenticateDto();
        request.setToken(token);
        request.setDeviceId(BelritoApplication.instance.getVisitorDeviceId());
        PreviewAuthCallback callback = new PreviewAuthCallback(this, request, token);
        try {
            new PreviewEndpointsApi(BelritoApplication.instance.apiClient).authenticatePreviewAsync(request, callback);
        } catch (ApiException e) {
            callback.onFailure(e, e.getCode(), null);
        }
    }

    /** Opens the scanner (zxing's capture screen) for a preview code; its answer comes to onActivityResult. */
    public static void resumeScan(ScanActivity activity) {
        m7.a_2 scanner = new m7.a_2(activity);
        scanner.c = CaptureActivityPortrait.class;
        scanner.d(false);
        scanner.a();
    }

    /** Keeps the preview: its token and store, for the next start. */
    public static void savePreview(ScanActivity activity, String accessToken, String shopName, String shopDomain,
                                   String imageUrl, String storeConfig) {
        // The field is updated along with the prefs, so this screen sees the new token without
        // reading them again.
        activity.previewAccessToken = accessToken;
        // apply() writes to disk in the background, but the values can be read from these
        // preferences at once. hasPreview marks that a preview is kept.
        activity.preferences.edit().putString("previewAccessToken", accessToken).putString("previewShopName", shopName)
                .putString("previewShopDomain", shopDomain).putString("previewImageUrl", imageUrl)
                .putString("previewStoreConfig", storeConfig).putBoolean("hasPreview", true).apply();
    }

    /** Shows the previewed store's name and domain. */
    public static void showPreviewInfo(ScanActivity activity, String shopName, String shopDomain) {
        ((TextView) activity.findViewById(R.id.previewShopDomain)).setText(shopDomain);
        activity.updatePreview(shopName);
    }

    /** Shows the previewed store by its name; null hides the preview. */
    public void updatePreview(String shopName) {
        ((TextView) findViewById(R.id.previewShopName)).setText(shopName);
        // The name and info containers show or hide together, following the name alone.
        int visibility = shopName == null ? View.GONE : View.VISIBLE;
        previewContainer.setVisibility(visibility);
        previewInfoContainer.setVisibility(visibility);
    }

    /**
     * Opens a page of the maker's panel for the store owner ("your_profile", "message"): the owner's login first
     * while no one is logged in (it opens the page once logged in, LoginResultRunnable), else the page itself.
     */
    public static void openPage(ScanActivity activity, String page) {
        // The login state is read from the application's token, not from this screen's
        // previewAccessToken field.
        boolean loggedIn = !TextUtils.isEmpty(BelritoApplication.instance.previewAccessToken);
        Intent intent = new Intent(activity, loggedIn ? CommonPreviewWebViewActivity.class : CommonPreviewLoginActivity.class);
        intent.putExtra("from", page);
        // Both the login and the page answer under PANEL_REQUEST. A previewCode handed back is
        // checked as if it had been scanned.
        activity.startActivityForResult(intent, PANEL_REQUEST);
    }

    /** Opens a section of the maker's panel ("push_notification"), as a page. */
    public static void openSection(ScanActivity activity, String section) {
        // Sections open exactly like pages; the name goes in the "from" extra.
        openPage(activity, section);
    }

    /** A scanned preview code: checked with the maker's API; a scan that read an empty code scans again. */
    public static final class ScanCallback {
        public final ScanActivity activity;

        public ScanCallback(ScanActivity activity) {
            this.activity = activity;
        }

        /** The scanned text; null when the scan was left without one. */
        public void onScan(String code) {
            // Left without a code: nothing happens and the screen stays as it was.
            if (code == null) return;
            // A whitespace-only code counts as empty. SwitchRunnable(2) is posted to the main
            // thread, not run here.
            if (code.trim().isEmpty()) {
                new Handler(Looper.getMainLooper()).post(new SwitchRunnable(this, 2));
            } else {
                // The code is trimmed before it is sent, so spaces or a newline around it do not
                // change the token.
                activity.loadPreview(code.trim());
            }
        }
    }

    /** The answer of the preview authentication, handed to the screen's thread. */
    public static final class PreviewAuthCallback implements ApiCallback<PreviewAuthResponseDto> {
        public final ScanActivity activity;
        public final AuthenticateDto request;
        public final String token;

        public PreviewAuthCallback(ScanActivity activity, AuthenticateDto request, String token) {
            this.activity = activity;
            this.request = request;
            this.token = token;
        }

        @Override
        public void onSuccess(PreviewAuthResponseDto result, int statusCode, Map<String, List<String>> responseHeaders) {
            // Network answers may arrive on a worker thread, so the UI work moves to the screen's
            // thread.
            activity.runOnUiThread(new PreviewAuthRunnable(this, result));
        }

        @Override
        public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
            // Failures, including one thrown before sending, are handled on the screen's thread
            // together with the request and code.
            activity.runOnUiThread(new AuthFailureRunnable(this, request, e, token));
        }

        @Override
        public void onUploadProgress(long bytesWritten, long contentLength, boolean done) {
        }

        @Override
        public void onDownloadProgress(long bytesRead, long contentLength, boolean done) {
        }
    }
}
