package com.belrito.base.activity;

import android.os.Bundle;
import android.view.View;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.model.AppSettings;
import com.belrito.base.model.CompanyResponse;
import com.belrito.base.model.ContactLink;
import com.belrito.base.model.Integration;
import com.belrito.base.model.ItemProperty;
import com.belrito.base.model.Menu;
import com.belrito.base.model.ProductAttributes;
import com.belrito.base.model.ProductDetails;
import com.belrito.base.service.ProductService;
import com.belrito.base.util.RealmQueries;

import callbacks.ConfirmListener;
import io.realm.Realm;
import io.realm.RealmList;
import io.swagger.client.ApiException;
import io.swagger.client.api.ApplicationConfigEndpointsApi;
import io.swagger.client.model.ApplicationConfigInitialDataDto;
import io.swagger.client.model.IntegrationDto;
import io.swagger.client.model.MenuDto;
import io.swagger.client.model.PushCampaignDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Loads the store's config from the maker's REST API, stores it in Realm (the settings with the config's JSON, the
 * menus, the integrations, the shop's ProductDetails and the push campaigns as ProductAttributes), runs the store data preload (ProductService),
 * then applies the config and finishes (ConfigShippingRunnable). A failure of either shows the retry dialog
 * (ConnectionErrorRunnable), whose retry loads again.
 */
public class LiveConfigActivity extends BelritoBaseActivity implements ConfirmListener, ProductService.ErrorHandler {
    public static final int DEFAULT_VALUE = 0;
    public View loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_config);
        loadingView = findViewById(R.id.loadingView);
        // The load starts on every creation, including recreation.
        loadConfig();
    }

    /** Back from the shop's website (LiveConfigActionRunnable): the load runs again. */
    @Override
    protected void onResume() {
        super.onResume();
        runPendingAction();
    }

    public void loadConfig() {
        loadingView.setVisibility(View.VISIBLE);
        // The network call runs on its own thread, because Android does not allow network work on
        // the main thread.
        new Thread(() -> {
            try {
                ApplicationConfigInitialDataDto config =
                        new ApplicationConfigEndpointsApi(BelritoApplication.instance.apiClient).getInitialData();
                // The save runs on this worker thread, with a Realm instance opened on it.
                saveConfig(config);
                // The preload starts only after the save has committed.
                runOnUiThread(this::preload);
            } catch (ApiException e) {
                // No answer or a server error is a connection failure (1); any other answer is an error (0).
                int errorType = e.getCode() == 0 || e.getCode() >= 500 ? 1 : 0;
                runOnUiThread(new ConnectionErrorRunnable(this, errorType, this));
            }
        }).start();
    }

    /** The store data preload; once it is done, the config is applied and the screen finishes. */
    public void preload() {
        new ProductService(this, BelritoApplication.instance.getBundleId(), this,
                new com.belrito.base.util.ResultCallback() {
                    @Override
                    public void onResult(boolean success) {
                        // The screen moves on to apply the config whatever the success flag says;
                        // failures come through handleError instead.
                        runOnUiThread(new ConfigShippingRunnable(LiveConfigActivity.this, 0));
                    }
                }).execute();
    }

    /** A failed preload load: the retry dialog of a connection failure, whose retry runs the preload again. */
    @Override
    public void handleError(ProductService service, Exception error, int code, Runnable retry) {
        // The retry has to be a ConfirmListener, or this cast throws.
        runOnUiThread(new ConnectionErrorRunnable(this, 1, (ConfirmListener) retry));
    }

    /** The retry dialog's answer: load again. */
    @Override
    public void onConfirm(String answer) {
        // Any answer reloads the config from the start, not just the step that failed.
        loadConfig();
    }

    public static void saveConfig(ApplicationConfigInitialDataDto config) {
        AppSettings settings = new AppSettings();
        // Every save writes its settings under the same id, "config".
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
        settings.homePage = config.getHomePage();
        // Only the exact string "true" turns a switch on. Missing settings or a missing key leave
        // it off.
        settings.chatEnabled = config.getSettings() != null && "true".equals(config.getSettings().get("chatEnabled"));
        settings.quickSortEnabled = config.getSettings() != null && "true".equals(config.getSettings().get("quickSortEnabled"));
        // The whole config is also kept as JSON for later reads.
        settings.configValue = BelritoApplication.instance.apiClient.getJSON().toJson(config);
        List<Object> objects = new ArrayList<>();
        objects.add(settings);
        // the shop's details that the basket reads, one row (none in the config: every switch off)
        ProductDetails details = config.getProductDetails() != null ? config.getProductDetails() : new ProductDetails();
        details.productKey = "config";
        objects.add(details);
        // the application record that the product page's tabs read (RealmQueries.getApplication): the theme's code
        CompanyResponse application = new CompanyResponse();
        application.theme = config.getTheme() != null ? config.getTheme().getThemeCode() : null;
        objects.add(application);
        if (config.getMenus() != null) {
            for (MenuDto dto : config.getMenus()) objects.add(toMenu(dto));
        }
        if (config.getIntegrations() != null) {
            for (IntegrationDto dto : config.getIntegrations()) {
                // Only an explicit false skips an integration; an unset flag keeps it.
                if (Boolean.FALSE.equals(dto.getEnabled())) continue;
                Integration integration = new Integration();
                integration.setCode(dto.getCode());
                integration.setType(dto.getType());
                RealmList<ItemProperty> properties = new RealmList<>();
                if (dto.getSettings() != null) {
                    for (Map.Entry<String, String> entry : dto.getSettings().entrySet()) {
                        ItemProperty property = new ItemProperty();
                        property.key = entry.getKey();
                        property.value = entry.getValue();
                        properties.add(property);
                    }
                }
                integration.setSettings(properties);
                objects.add(integration);
            }
        }
        if (config.getContactLink() != null) objects.add(config.getContactLink());
        // The campaigns have no primary key: stored as new rows once the old ones are deleted.
        List<ProductAttributes> campaigns = new ArrayList<>();
        if (config.getPushCampaigns() != null) {
            for (PushCampaignDto dto : config.getPushCampaigns()) {
                ProductAttributes campaign = new ProductAttributes();
                campaign.title = dto.getTitle();
                campaign.note = dto.getNote();
                campaign.sku = dto.getSku();
                campaign.productType = dto.getProductType();
                // The status is left at its default when the config gives none.
                if (dto.getStatus() != null) campaign.status = dto.getStatus();
                if (dto.getOptions() != null) {
                    campaign.options = new RealmList<>();
                    for (Map.Entry<String, String> entry : dto.getOptions().entrySet()) {
                        ItemProperty option = new ItemProperty();
                        option.key = entry.getKey();
                        option.value = entry.getValue();
                        campaign.options.add(option);
                    }
                }
                campaigns.add(campaign);
            }
        }
        // The deletes and writes share one transaction, so Realm never holds the old rows deleted
        // without the new ones saved. Settings, details and the application record are not deleted
        // here.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(Menu.class);
        realm.delete(Integration.class);
        realm.delete(ProductAttributes.class);
        realm.delete(ContactLink.class);
        // saveList writes inside the transaction opened above.
        RealmQueries.saveList(objects);
        realm.copyToRealm(campaigns);
        realm.commitTransaction();
    }

    private static Menu toMenu(MenuDto dto) {
        Menu menu = new Menu();
        menu.menuId = dto.getId();
        menu.parentMenuId = dto.getParentId();
        menu.type = dto.getType();
        menu.name = dto.getName();
        menu.title = dto.getTitle();
        // The description is the title, or the name when there is no title.
        menu.description = dto.getTitle() != null ? dto.getTitle() : dto.getName();
        menu.url = dto.getUrl();
        menu.slug = dto.getSlug();
        menu.tag = dto.getTag();
        menu.sortOrder = dto.getSortOrder();
        menu.enabled = dto.getEnabled();
        // A menu is visible unless it is explicitly marked not visible.
        menu.visible = !Boolean.FALSE.equals(dto.getVisible());
        menu.featured = dto.getFeatured();
        // what the menu opens: a CATEGORY menu's collection, a SHOWCASE menu's showcase
        menu.link = "CATEGORY".equals(dto.getType()) ? dto.getCategoryId() : dto.getShowcaseId();
        menu.allCollectionType = dto.getAllCollectionType();
        menu.children = new RealmList<>();
        if (dto.getChildren() != null) {
            // Children are converted the same way, to any depth.
            for (MenuDto child : dto.getChildren()) menu.children.add(toMenu(child));
        }
        return menu;
    }
}
