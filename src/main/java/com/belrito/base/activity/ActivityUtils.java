/*
 * Stateless static helpers that the activities share for preference writes, string building, an
 * integration flag check and matching request URLs.
 */
package com.belrito.base.activity;

import android.content.SharedPreferences;
import android.webkit.WebResourceRequest;

import com.belrito.base.model.Integration;
import com.belrito.base.util.AnalyticsTracker;

import io.swagger.client.model.ApplicationConfigInitialDataDto;

import java.util.Objects;

public final class ActivityUtils {

    public static void savePreference(SharedPreferences prefs, String key, String value) {
        // commit() writes synchronously on the calling thread, unlike apply(). Its boolean result
        // is ignored, so a failed write goes unreported.
        prefs.edit().putString(key, value).commit();
    }

    public static void appendDto(ApplicationConfigInitialDataDto dto, Boolean isJson, StringBuilder sb, String append1, String append2) {
        // The three pieces are appended in a fixed order: the DTO text first, then append1, then
        // append2.
        sb.append(dto.Y(isJson));
        sb.append(append1);
        sb.append(append2);
    }

    public static boolean isIntegrationEnabled() {
        // Throws NullPointerException if the tracker singleton is missing, before the Branch flag
        // is read.
        Objects.requireNonNull(AnalyticsTracker.getInstance());
        return Integration.isBranchIoEnabled();
    }

    public static boolean urlContains(WebResourceRequest request, String part) {
        return request.getUrl().toString().contains(part);
    }
}
