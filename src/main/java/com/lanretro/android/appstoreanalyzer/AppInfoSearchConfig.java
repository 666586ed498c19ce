/*
 * Gson-loaded rule for scraping one store's app detail page. The get method validates the locale
 * and package name, fetches the page built from the URL template, and runs each attribute rule
 * against the document. It then copies the values for nine known keys into a new AppInfo marked
 * SUCCESS. Each failure path returns an AppInfo carrying only a failure result. mergeAppDetails
 * copies those same nine scraped fields from one AppInfo to another.
 */
package com.lanretro.android.appstoreanalyzer;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.SerializedName;
import com.lanretro.symlog.Logger;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.jsoup.nodes.Document;

final class AppInfoSearchConfig {
    private static final String TAG = "asm_AppInfoSearchConfig";

    private static final String KEY_APP_VERSION = "appVersion";
    private static final String KEY_APP_PUBLISH_DATE = "appPublishDate";
    private static final String KEY_APP_SIZE = "appSize";
    private static final String KEY_APP_DOWNLOADS = "appDownloads";
    private static final String KEY_APP_OS_REQUIRE = "appOsRequire";
    private static final String KEY_APP_RATINGS = "appRatings";
    private static final String KEY_APP_NAME = "appName";
    private static final String KEY_APP_PUBLISHER = "appPublisher";
    private static final String KEY_APP_GENRE = "appGenre";

    @SerializedName("url")
    String url;
    @SerializedName("appAttributeConfigs")
    List<AppAttributeConfig> appAttributeConfigs;

    /**
     * Pairs a result key, which should be one of the KEY_ constants, with the page rule that
     * extracts its value.
     */
    static class AppAttributeConfig {
        @SerializedName("key")
        String key;
        @SerializedName("pageContentConfig")
        PageContentConfig pageContentConfig;
    }

    /**
     * Copies only the scraped detail fields; result, package name, store, locale, bounds and
     * response on the target are left unchanged.
     */
    static void mergeAppDetails(AppInfo from, AppInfo to) {
        to.setVersion(from.getVersion());
        to.setPublishDate(from.getPublishDate());
        to.setSize(from.getSize());
        to.setDownloads(from.getDownloads());
        to.setOsRequire(from.getOsRequire());
        to.setRatings(from.getRatings());
        to.setName(from.getName());
        to.setPublisher(from.getPublisher());
        to.setGenre(from.getGenre());
    }

    /**
     * Gets app info for specific package name.
     *
     * @return a AppInfo object. Check {@link AppInfo#getResult()} to see the get result of package info.
     * If the result is {@link AppInfo.Result#SUCCESS} means the package info get successful, otherwise
     * there will be no more detailed information.
     */
    @VisibleForTesting
    @NonNull
    AppInfo get(Locale locale, String packageName) {
        AppInfo appInfo = new AppInfo();

        // The locale is checked first, so a null locale with an empty package name reports
        // LOCALE_NOT_SET.
        if (locale == null) {
            Logger.d(TAG, "locale is not set.");
            appInfo.setResult(AppInfo.Result.LOCALE_NOT_SET);
            return appInfo;
        }

        if (TextUtils.isEmpty(packageName)) {
            Logger.d(TAG, "package name is empty.");
            appInfo.setResult(AppInfo.Result.PACKAGE_NAME_NOT_FOUND);
            return appInfo;
        }

        // The template takes a single argument, the package name, URI-encoded so that characters
        // such as spaces become %20.
        String searchUrl = String.format(this.url, Uri.encode(packageName));

        Document doc;
        try {
            doc = Utils.getDocument(Uri.parse(searchUrl), locale);
            if (doc == null) {
                Logger.d(TAG, "Jsoup document is null.");
                appInfo.setResult(AppInfo.Result.NO_RESULT);
                return appInfo;
            }
        } catch (IOException e) {
            Logger.d(TAG, "Parse document failed." + e.getMessage());
            appInfo.setResult(AppInfo.Result.NETWORK_ERROR);
            return appInfo;
        }

        // Values are keyed by each rule's key. A duplicate key keeps the last rule's value, and a
        // key with no rule gives null, which the setter calls below store as is.
        Map<String, String> appAttrMap = new HashMap<>();
        String attrValue;
        for (AppAttributeConfig config :
                this.appAttributeConfigs) {
            attrValue = config.pageContentConfig.get(doc, null, null);
            appAttrMap.put(config.key, attrValue);
        }

        appInfo.setVersion(appAttrMap.get(KEY_APP_VERSION));
        appInfo.setPublishDate(appAttrMap.get(KEY_APP_PUBLISH_DATE));
        appInfo.setSize(appAttrMap.get(KEY_APP_SIZE));
        appInfo.setDownloads(appAttrMap.get(KEY_APP_DOWNLOADS));
        appInfo.setOsRequire(appAttrMap.get(KEY_APP_OS_REQUIRE));
        appInfo.setRatings(appAttrMap.get(KEY_APP_RATINGS));
        appInfo.setName(appAttrMap.get(KEY_APP_NAME));
        appInfo.setPublisher(appAttrMap.get(KEY_APP_PUBLISHER));
        appInfo.setGenre(appAttrMap.get(KEY_APP_GENRE));
        // SUCCESS is set once the page was fetched, even if some attributes came back null or
        // empty.
        appInfo.setResult(AppInfo.Result.SUCCESS);

        return appInfo;
    }

}
