/*
 * Handles what the store shares. It pulls an app name out of a share subject with a format string
 * loaded from the store's resources, builds a URI from the shared text, and resolves a package
 * name by running the `webSearchConfigs` chain from that URI. `readConfig` reports whether the
 * subject format config loaded.
 */
package com.lanretro.android.appstoreanalyzer;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.lanretro.accessibilityhelper.FormatStringConfig;
import com.lanretro.symlog.Logger;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

final class ShareSearchConfig {
    private static final String TAG = "asm_ShareSearchCfg";
    @SerializedName("url")
    String url;
    @SerializedName("subjectFormatStringConfig")
    FormatStringConfig subjectFormatStringConfig;
    @SerializedName("webSearchConfigs")
    List<WebSearchConfig> webSearchConfigs;

    /**
     * Returns "" when the config, its split format strings, or the subject is missing. It returns
     * null when the subject does not fit the format or the specifier index is outside the captured
     * parts, so callers see two different empty results.
     */
    String getAppName(final String subject) {
        if (subjectFormatStringConfig == null ||
                subjectFormatStringConfig.getSplittedFormatStrings() == null ||
                TextUtils.isEmpty(subject)) {
            return "";
        }
        @Nullable final List<String> formatted = com.lanretro.accessibilityhelper.Utils.matchFormattedString(
                subjectFormatStringConfig.getSplittedFormatStrings(),
                subject);
        final int index = subjectFormatStringConfig.getFormatSpecifierIndex();
        if (formatted != null && index >= 0 && index < formatted.size()) {
            return formatted.get(index);
        }
        Logger.d(TAG, "invalid subject=" + subject);
        return null;
    }

    /**
     * Name and publisher are passed as null, so the first page-content step fills its selector
     * from the chain's running value, not from a name and publisher.
     */
    String getPackageName(final Locale locale, final Uri uri) throws IOException {
        return WebSearchConfig.get(webSearchConfigs, locale, uri, null, null);
    }

    /**
     * Returns null when either the configured `url` or the shared text is empty. Otherwise it
     * delegates to `Utils.parseUri` with both.
     */
    Uri getUri(String dataString) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(dataString)) {
            return null;
        }
        return Utils.parseUri(dataString, url);
    }

    /**
     * False when there is no subject format config or when it fails to read from the given
     * resources.
     */
    boolean readConfig(final Context context, final Resources resources) {
        if (subjectFormatStringConfig == null) {
            return false;
        }
        if (!subjectFormatStringConfig.readConfig(context, resources)) {
            Logger.d(TAG, "invalid formatString=" + subjectFormatStringConfig);
            return false;
        }
        return true;
    }
}
