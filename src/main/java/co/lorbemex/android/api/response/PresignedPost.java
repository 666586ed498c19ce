/*
 * Holds a URL and a string-to-string map of form fields from a response, both nullable; getFields
 * returns the stored map itself.
 */
package co.lorbemex.android.api.response;

import co.lorbemex.android.commons.libs.uson.SerializedName;

import java.util.HashMap;

import org.jetbrains.annotations.Nullable;

public final class PresignedPost {

    @SerializedName("fields")
    @Nullable
    private HashMap<String, String> fields;

    @SerializedName("url")
    @Nullable
    private String url;

    @Nullable
    public final HashMap<String, String> getFields() {
        return this.fields;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }
}
