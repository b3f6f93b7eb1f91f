package com.belrito.base.activity;

import android.os.Bundle;
import android.view.View;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.model.AppSettings;
import com.belrito.base.model.Menu;
import com.belrito.base.util.RealmQueries;

import callbacks.ConfirmListener;
import io.realm.Realm;
import io.realm.RealmList;
import io.swagger.client.ApiException;
import io.swagger.client.api.ApplicationConfigEndpointsApi;
import io.swagger.client.model.ApplicationConfigInitialDataDto;
import io.swagger.client.model.MenuDto;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the store's config from the maker's REST API, stores it in Realm (the settings with the config's JSON, and
 * the menus), then applies it and finishes (ConfigShippingRunnable). A failure shows the retry dialog
 * (ConnectionErrorRunnable), whose retry loads again.
 */
public class LiveConfigActivity extends BelritoBaseActivity implements ConfirmListener {
    public static final int DEFAULT_VALUE = 0;
    public View loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_config);
        loadingView = findViewById(R.id.loadingView);
        loadConfig();
    }

    public void loadConfig() {
        loadingView.setVisibility(View.VISIBLE);
        new Thread(() -> {
            try {
                ApplicationConfigInitialDataDto config =
                        new ApplicationConfigEndpointsApi(BelritoApplication.instance.apiClient).getInitialData();
                saveConfig(config);
                runOnUiThread(new ConfigShippingRunnable(this, 0));
            } catch (ApiException e) {
                // No answer or a server error is a connection failure (1); any other answer is an error (0).
                int errorType = e.getCode() == 0 || e.getCode() >= 500 ? 1 : 0;
                runOnUiThread(new ConnectionErrorRunnable(this, errorType, this));
            }
        }).start();
    }

    /** The retry dialog's answer: load again. */
    @Override
    public void onConfirm(String answer) {
        loadConfig();
    }

    public static void saveConfig(ApplicationConfigInitialDataDto config) {
        AppSettings settings = new AppSettings();
        settings.settingId = "config";
        settings.storeName = config.getStoreName();
        settings.storeUrl = config.getShopDomain();
        settings.logoUrl = config.getLogoUrl();
        settings.currency = config.getCurrency();
        settings.locale = config.getLocale();
        settings.timezone = config.getTimezone();
        settings.contactEmail = config.getContactEmail();
        settings.phone = config.getPhone();
        settings.websiteUrl = config.getWebsiteUrl();
        settings.chatEnabled = config.getSettings() != null && "true".equals(config.getSettings().get("chatEnabled"));
        settings.configValue = BelritoApplication.instance.apiClient.getJSON().toJson(config);
        List<Object> objects = new ArrayList<>();
        objects.add(settings);
        if (config.getMenus() != null) {
            for (MenuDto dto : config.getMenus()) objects.add(toMenu(dto));
        }
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(Menu.class);
        RealmQueries.saveList(objects);
        realm.commitTransaction();
    }

    private static Menu toMenu(MenuDto dto) {
        Menu menu = new Menu();
        menu.menuId = dto.getId();
        menu.parentMenuId = dto.getParentId();
        menu.type = dto.getType();
        menu.name = dto.getName();
        menu.title = dto.getTitle();
        menu.description = dto.getTitle() != null ? dto.getTitle() : dto.getName();
        menu.url = dto.getUrl();
        menu.slug = dto.getSlug();
        menu.tag = dto.getTag();
        menu.sortOrder = dto.getSortOrder();
        menu.enabled = dto.getEnabled();
        menu.visible = !Boolean.FALSE.equals(dto.getVisible());
        menu.featured = dto.getFeatured();
        menu.children = new RealmList<>();
        if (dto.getChildren() != null) {
            for (MenuDto child : dto.getChildren()) menu.children.add(toMenu(child));
        }
        return menu;
    }
}
