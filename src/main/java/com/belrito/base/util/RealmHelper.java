package com.belrito.base.util;

import com.belrito.base.model.AppSettings;
import com.belrito.base.model.IntegrationConfig;
import com.belrito.base.model.ItemProperty;

import io.realm.Realm;

/** The tree's other name for some of {@link RealmQueries}. */
public final class RealmHelper {
    private RealmHelper() {
    }

    public static AppSettings getAppSettings(Realm realm) {
        return RealmQueries.getAppSettings(realm);
    }

    /**
     * The price tiers of an integration (by its code), from its setting "priceTiers"; null without one. The
     * integrations are read as RealmQueries reads them, by their fields code and settings.
     */
    public static IntegrationConfig findIntegrationConfig(Realm realm, String code) {
        for (Object integration : RealmQueries.getIntegrations()) {
            try {
                // Integrations are read through their public fields code and settings; a field
                // that cannot be read makes the lookup return null. code must not be null.
                if (!code.equals(integration.getClass().getField("code").get(integration))) continue;
                Iterable<?> settings = (Iterable<?>) integration.getClass().getField("settings").get(integration);
                // The matching integration has no settings: no tiers.
                if (settings == null) return null;
                for (Object setting : settings) {
                    // Every setting is cast to ItemProperty; the first one keyed "priceTiers" is
                    // the one parsed.
                    if ("priceTiers".equals(((ItemProperty) setting).getKey())) {
                        return IntegrationConfig.parse(((ItemProperty) setting).getValue());
                    }
                }
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return null;
    }
}
