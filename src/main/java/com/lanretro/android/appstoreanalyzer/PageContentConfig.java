/*
 * Extracts a single string from a parsed HTML document with a Jsoup CSS selector that is itself a
 * format template filled with a name and publisher.
 */
package com.lanretro.android.appstoreanalyzer;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.lanretro.symlog.Logger;

import java.util.IllegalFormatException;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.jsoup.select.Selector;

final class PageContentConfig {
    private static final String TAG = PageContentConfig.class.getSimpleName();
    @SerializedName("selector")
    String selector;
    @SerializedName("attribute")
    String attribute;

    /**
     * For example, a selector `a[title=%s]` with name "Foo" becomes `a[title=Foo]`. Extra
     * arguments are ignored by `String.format`, so a selector with one `%s` uses only the name. A
     * bad format or an unparsable selector gives "". Only the first matching element is used: its
     * text when no attribute is set, otherwise that attribute's value.
     */
    String get(@NonNull final Document document, final String name, final String publisher) {
        @Nullable final String query;
        try {
            query = String.format(selector, name, publisher);
        } catch (IllegalFormatException e) {
            Logger.d(TAG, "pageContentConfig: selector=" + selector + " " + e.getMessage());
            return "";
        }
        Logger.i(TAG, "pageContentConfig: query=" + query);
        try {
            final Elements elements = document.select(query);
            Logger.i(TAG, "Jsoup elements=" + elements.size());
            for (final Element element : elements) {
                @Nullable final String value;
                if (TextUtils.isEmpty(attribute)) {
                    value = element.text();
                } else {
                    value = element.attr(attribute);
                }
                return value;
            }
        } catch (Selector.SelectorParseException e) {
            Logger.d(TAG, "SelectorParseException get: " + e.getMessage());
        }
        return "";
    }
}
