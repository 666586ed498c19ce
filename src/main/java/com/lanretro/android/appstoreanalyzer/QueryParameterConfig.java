/*
 * Returns the decoded value of the query parameter named by `name`: "" for a null URI, and null
 * when the parameter is absent.
 */
package com.lanretro.android.appstoreanalyzer;

import android.net.Uri;

import com.google.gson.annotations.SerializedName;

final class QueryParameterConfig {
    @SerializedName("name")
    String name;

    String get(final Uri uri) {
        if (uri == null) {
            return "";
        }
        return uri.getQueryParameter(name);
    }
}
