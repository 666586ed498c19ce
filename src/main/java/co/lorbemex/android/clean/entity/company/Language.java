/*
 * Pairs a language code from "lang" with an enabled flag; Company.getEnabledLanguages keeps only
 * the entries whose flag is true.
 */
package co.lorbemex.android.clean.entity.company;

import androidx.annotation.Keep;

import co.lorbemex.android.commons.libs.uson.SerializedName;

public class Language {

    @SerializedName("lang")
    private String language;

    @SerializedName("enabled")
    private boolean enabled;

    @Keep
    public Language() {
    }

    /**
     * Builds an entry directly, without deserialization.
     */
    public Language(String language, boolean enabled) {
        this.language = language;
        this.enabled = enabled;
    }

    public final String getLanguage() {
        return language;
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
