package com.belrito.base.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.RealmQueries;

import io.realm.Realm;

/**
 * The launcher. Every start comes here (the app icon, a deep link through AdjustActivity, a push notification):
 * the link or push extras are kept on the application, the store's config is loaded (LiveConfigActivity), and the
 * home shell of the config's home screen type opens.
 */
public class ScanActivity extends BelritoBaseActivity {
    private static final int CONFIG_REQUEST = 1;
    public SharedPreferences preferences;
    public String previewAccessToken;
    public View progressBar;
    public View previewContainer;
    public View previewInfoContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        preferences = BelritoApplication.instance.sharedPreferences;
        progressBar = findViewById(R.id.progressBar);
        previewContainer = findViewById(R.id.previewContainer);
        previewInfoContainer = findViewById(R.id.previewInfoContainer);
        previewAccessToken = preferences.getString("previewAccessToken", "");
        if (extras != null && !TextUtils.isEmpty(extras.getString("launchUrl"))) {
            BelritoApplication.instance.launchUrl = extras.getString("launchUrl");
        }
        startActivityForResult(new Intent(this, LiveConfigActivity.class), CONFIG_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != CONFIG_REQUEST) return;
        // The config screen finishes once the config is stored; left without one, the app ends.
        if (RealmQueries.getAppConfig(Realm.V()) == null) {
            finish();
            return;
        }
        openHome();
    }

    /** Opens the home shell of the store's home screen type, as the only screen, with the push extras. */
    public void openHome() {
        Intent intent = new Intent(this, CommonFunctions.getActivityClass(CommonFunctions.getHomeScreenType(), true));
        if (extras != null) intent.putExtras(extras);
        intent.putExtra("from", BelritoApplication.instance.reviewMode ? "review" : "");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
