/*
 * Resolves an app's package name from its name and publisher by trying each configured search URL
 * in turn. Each URL is built from a template and handed to the `WebSearchConfig` chain, and the
 * first non-empty result is returned.
 */
package com.lanretro.android.appstoreanalyzer;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lanretro.symlog.Logger;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Locale;

final class NameSearchConfig {
    private static final String TAG = "asm_NameSearchCfg";
    @SerializedName("url")
    String url;
    @SerializedName("webSearchConfigs")
    List<WebSearchConfig> webSearchConfigs;

    /**
     * Each `url` is a format string with three `%s` slots: the form-encoded name, the form-encoded
     * publisher, and the locale string such as "en_US". `URLEncoder` turns "Foo Bar" into
     * "Foo+Bar". Returns "" when the list or locale is null or when every config fails. An
     * `IOException` from the lookup ends the loop and skips the remaining configs.
     */
    static String getPackageName(final List<NameSearchConfig> nameSearchConfigs,
                                 final Locale locale,
                                 final String name,
                                 final String publisher) throws IOException {
        if (nameSearchConfigs == null || locale == null) {
            return "";
        }
        String value = "";
        for (NameSearchConfig nameSearchConfig : nameSearchConfigs) {
            final String urlString = String.format(
                    nameSearchConfig.url,
                    URLEncoder.encode(name, "UTF-8"),
                    URLEncoder.encode(publisher, "UTF-8"),
                    locale.toString());
            Logger.i(TAG, "get: url=" + urlString);
            value = WebSearchConfig.get(
                    nameSearchConfig.webSearchConfigs,
                    locale,
                    Uri.parse(urlString),
                    name,
                    publisher);
            if (TextUtils.isEmpty(value)) {
                Logger.w(TAG, "get: url=" + urlString + " failed");
            } else {
                break;
            }
        }
        return value;
    }
}
