/*
 * Gson-loaded rule for checking whether a store page lists a package. It fills in the URL
 * template, fetches and parses the page for the locale, then treats any non-empty text pulled out
 * by its page-content rule as proof that the app is available.
 */
package com.lanretro.android.appstoreanalyzer;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lanretro.symlog.Logger;

import java.io.IOException;
import java.util.Locale;

import org.jsoup.nodes.Document;

/**
 * Config to set how to check app availability.
 */
public class AppAvailabilitySearchConfig {
    @SerializedName("url")
    String url;
    @SerializedName("pageContentConfig")
    PageContentConfig pageContentConfig;

    private static final String TAG = "asm_AppAvblSrchCfg";

    boolean checkAppAvailability(String packageName, Locale locale) throws IOException {
        // The template gets two arguments in order, the package name and then the locale string,
        // so a template such as "…?id=%s&hl=%s" becomes "…?id=com.x&hl=en_US".
        Uri uri = Uri.parse(String.format(this.url, packageName, locale.toString()));
        Logger.i(TAG, "checkAppAvailability url:" + uri.toString());
        Document doc = Utils.getDocument(uri, locale);
        // An IOException from the fetch propagates to the caller, while a missing document simply
        // counts as not available.
        if (doc == null) {
            return false;
        }

        String data = this.pageContentConfig.get(doc, packageName, null);
        return !TextUtils.isEmpty(data);
    }
}
