/*
 * Holds the FAQ link and its enabled flag; getNormalizedUrl rewrites the stored url in place.
 */
package co.lorbemex.android.clean.entity.company;

import android.text.TextUtils;

import androidx.annotation.Keep;

import co.lorbemex.android.commons.libs.uson.SerializedName;

public class FaqSetting {

    @SerializedName("url")
    private String url;

    @SerializedName("enabled")
    private boolean isEnabled;

    @Keep
    public FaqSetting() {
    }

    // Trims the url and prefixes "http://" when no scheme is present
    public final String getNormalizedUrl() {
        if (url != null) {
            url = url.trim();
            url = url.startsWith("http") ? url : "http://" + url;
        }
        return url;
    }

    public final boolean isEnabledWithUrl() {
        // Checks the stored url, which stays raw until getNormalizedUrl has run, so a
        // whitespace-only url counts as present.
        return isEnabled && !TextUtils.isEmpty(url);
    }
}
