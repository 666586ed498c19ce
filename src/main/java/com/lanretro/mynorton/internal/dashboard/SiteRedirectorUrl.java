/*
 * Builds a redirect URL. The constructor appends a category value to a fixed base, each
 * appendParam adds a &key=value pair as given, and toUrl returns the text.
 */
package com.lanretro.mynorton.internal.dashboard;

public class SiteRedirectorUrl {
    private static final String SITEDIRECT_BASE = "https://links.example/000000000?ssdcat=";
    private final StringBuilder mUrlString;

    SiteRedirectorUrl(String param) {
        mUrlString = new StringBuilder(SITEDIRECT_BASE).append(param);
    }

    SiteRedirectorUrl appendParam(String key, String value) {
        mUrlString.append("&").append(key).append("=").append(value);
        return this;
    }

    String toUrl() {
        return mUrlString.toString();
    }
}
