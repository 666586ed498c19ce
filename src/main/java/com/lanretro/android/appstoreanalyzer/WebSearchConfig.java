/*
 * Runs a chain of extraction steps, each turning a URI into a string. A step either fetches and
 * queries a page, reads a query parameter, or reads a path segment, and can then optionally
 * rewrite the result. Each step's output becomes the URI or template input for the next step, and
 * the last step's output is the result.
 */
package com.lanretro.android.appstoreanalyzer;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.lanretro.symlog.Logger;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Locale;

import org.jsoup.nodes.Document;

final class WebSearchConfig {
    private static final String TAG = "asm_WebSearchCfg";
    @SerializedName("url")
    String url;
    @SerializedName("pageContentConfig")
    PageContentConfig pageContentConfig;
    @SerializedName("queryParameterConfig")
    QueryParameterConfig queryParameterConfig;
    @SerializedName("pathSegmentConfig")
    PathSegmentConfig pathSegmentConfig;
    @SerializedName("transformConfigs")
    List<TransformConfig> transformConfigs;

    /**
     * Returns "" on null inputs and on any step whose fetch, extraction, URL resolution or
     * transform gives nothing, and returns an empty page value as is. A null document is treated
     * as failure. An `IOException` from fetching propagates.
     */
    static String get(final List<WebSearchConfig> webSearchConfigs,
                      final Locale locale,
                      Uri uri,
                      final String name,
                      final String publisher) throws IOException {
        if (webSearchConfigs == null || locale == null || uri == null) {
            return "";
        }
        Document document;
        @Nullable String value = "";
        for (int i = 0; i < webSearchConfigs.size(); ++i) {
            WebSearchConfig webSearchConfig = webSearchConfigs.get(i);
            // A step's `url` template gets the URI-encoded running value. On the first step that
            // value is "", so a template ending in `q=%s` becomes `q=`. Without a template, a
            // non-empty value is itself the next URI; otherwise the current URI, starting with the
            // argument, is kept.
            if (!TextUtils.isEmpty(webSearchConfig.url)) {
                @Nullable final String newUri = String.format(
                        webSearchConfig.url,
                        Uri.encode(value));
                uri = Uri.parse(newUri);
            } else if (!TextUtils.isEmpty(value)) {
                uri = Uri.parse(value);
            }
            if (uri == null) {
                Logger.d(TAG, "uri is null");
                return "";
            }
            Logger.i(TAG, "uri=" + uri.toString());
            if (webSearchConfig.pageContentConfig != null) {
                document = Utils.getDocument(uri, locale);
                if (document == null) {
                    Logger.d(TAG, "pageContentConfig: document is null.");
                    return "";
                }
                // Only the first step uses the caller's name and publisher. Later steps pass the
                // running value as the name and "" as the publisher.
                if (i == 0 && name != null && publisher != null) {
                    value = webSearchConfig.pageContentConfig.get(
                            document, name, publisher);
                } else {
                    value = webSearchConfig.pageContentConfig.get(document, value, "");
                }
                Logger.i(TAG, "pageContentConfig: value=" + value);
                if (TextUtils.isEmpty(value)) {
                    Logger.d(TAG, "pageContentConfig: empty value");
                    return value;
                }
                // Resolve relative links against the current page for the next step.
                if (i != webSearchConfigs.size() - 1) {
                    try {
                        final URL absoluteUrl = new URL(new URL(uri.toString()), value);
                        value = absoluteUrl.toString();
                    } catch (MalformedURLException e) {
                        Logger.d(TAG, "pageContentConfig MalformedURLException: " + e.getMessage());
                        return "";
                    }
                }
            } else if (webSearchConfig.queryParameterConfig != null) {
                value = webSearchConfig.queryParameterConfig.get(uri);
                Logger.i(TAG, "queryParameterConfig: value=" + value);
                if (TextUtils.isEmpty(value)) {
                    Logger.d(TAG, "empty QueryParameter=" + webSearchConfig.queryParameterConfig.name);
                    return "";
                }
            } else if (webSearchConfig.pathSegmentConfig != null) {
                value = webSearchConfig.pathSegmentConfig.get(uri);
                Logger.i(TAG, "pathSegmentConfig: value=" + value);
                if (TextUtils.isEmpty(value)) {
                    Logger.d(TAG, "empty PathSegment=" + webSearchConfig.pathSegmentConfig.segment);
                    return "";
                }
            } else {
                // A step with none of the three extractors aborts the whole chain.
                Logger.d(TAG, "invalid webSearchConfig json index=" + i);
                return "";
            }
            // Transforms run after any kind of extractor. If they leave the value empty, the chain
            // stops.
            if (webSearchConfig.transformConfigs != null) {
                value = TransformConfig.get(value, webSearchConfig.transformConfigs);
                Logger.i(TAG, "transformConfigs: value=" + value);
                if (TextUtils.isEmpty(value)) {
                    Logger.d(TAG, "empty after transformConfigs");
                    return "";
                }
            }
        }
        return value;
    }
}
