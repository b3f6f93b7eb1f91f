package com.belrito.base.util;

import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.belrito.BelritoApplication;
import com.belrito.base.model.Integration;
import com.belrito.base.service.IntegrationSearchService;
import com.belrito.base.service.ResponseCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import app.callbacks.VolleyErrorEventCallback;
import translation.OrderKeyValue;

/**
 * Translation of the shop's texts into the buyer's language through the store's translation integration
 * (Weglot or Langshop). Weglot translates a list of texts in one request (its "translate" API, with the
 * integration's weglotAPIKey; host: the integration's "apiUrl" setting, else Weglot's own).
 */
public final class TranslationHelper {
    private TranslationHelper() {
    }

    /** A translation integration is set up for the store. */
    public static boolean isTranslationActive() {
        return Integration.isWeglotEnabled() || Integration.isLangshopEnabled();
    }

    /** The language the texts are translated into: the buyer's chosen one, else the device's. */
    public static String getLanguageCode() {
        return Integration.getLanguageCode();
    }

    /**
     * Weglot: translates the texts of the entries into the language (each entry's translatedText, in the same
     * order); the callback then gets true, or false when the request fails.
     */
    public static void translate(String languageCode, List<OrderKeyValue> entries, ResponseCallback callback) {
        String setting = Integration.getSettingValue("weglot", "apiUrl");
        // Trailing slashes are cut so the path joins with a single slash. A setting ending in "//"
        // still gives exactly one slash before translate.
        String host = TextUtils.isEmpty(setting) ? "https://api.weglot.com" : setting.replaceAll("/+$", "");
        String url = host + "/translate?api_key=" + Integration.getWeglotApiKey();
        JSONObject body = new JSONObject();
        try {
            List<String> languages = BelritoApplication.instance.languageCodes;
            // The source language is the first of the app's language codes, or "en" when there are
            // none.
            body.put("l_from", languages == null || languages.isEmpty() ? "en" : languages.get(0));
            body.put("l_to", languageCode);
            // The request_url is built from the shop's domain with https in front.
            body.put("request_url", "https://" + RealmQueries.getShop(io.realm.Realm.getDefaultInstance()).getShopDomain());
            JSONArray words = new JSONArray();
            for (OrderKeyValue entry : entries) {
                // Each text goes out as a word of type 1. The reply's to_words are matched back to
                // the entries by position only.
                words.put(new JSONObject().put("w", entry.text).put("t", 1));
            }
            body.put("words", words);
        } catch (JSONException e) {
            callback.onResult(false);
            return;
        }
        IntegrationSearchService.getRequestQueue().add(new JsonObjectRequest(Request.Method.POST, url, body, response -> {
            JSONArray translated = response.optJSONArray("to_words");
            // A reply without to_words counts as a failure, and every entry keeps its old
            // translatedText.
            if (translated == null) {
                callback.onResult(false);
                return;
            }
            // Only as many entries as both lists hold are filled. A short reply leaves the
            // remaining entries untouched, and an unreadable item sets null.
            for (int i = 0; i < entries.size() && i < translated.length(); i++) {
                entries.get(i).translatedText = translated.optString(i, null);
            }
            callback.onResult(true);
        }, new VolleyErrorEventCallback(url, callback)));
    }
}
