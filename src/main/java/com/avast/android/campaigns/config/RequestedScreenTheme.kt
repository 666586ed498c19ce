package com.avast.android.campaigns.config

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.Keep
import com.avast.android.campaigns.CampaignScreenParameters
import com.avast.android.utils.android.IntentUtils
import kotlinx.parcelize.Parcelize

/**
 * Specifies what theme should be used for campaigns screens on specific app screen.
 *
 * There are two options for the theme: to use currently applied theme (marked as `CURRENT`) or to use light/dark theme.
 * Theme [INVERT] requests the theme opposite to the current one.
 *
 * Note that these theme types only apply to theme type, not colors or styles.
 *
 * The requested theme is read from [CampaignScreenParameters] stored in the intent extras
 * under the `com.avast.android.campaigns.screen_parameters` key.
 */
@Keep
@Parcelize
enum class RequestedScreenTheme(val value: String) : Parcelable {
    /**
     * Keeps currently applied theme untouched.
     */
    CURRENT("current"),

    /**
     * Set light theme type.
     */
    LIGHT("light"),

    /**
     * Set dark theme type.
     */
    DARK("dark"),

    /**
     * Set inverted theme type.
     */
    INVERT("invert");

    companion object {

        /**
         * Returns value for a given theme type, null for a null value, or [CURRENT] for any other value.
         */
        @JvmStatic
        fun fromValue(value: String?): RequestedScreenTheme? {
            // Matching is exact and case-sensitive, so "LIGHT" or "Dark" fall through to CURRENT.
            // Only a missing value yields null.
            return when {
                value == LIGHT.value -> LIGHT
                value == DARK.value -> DARK
                value == INVERT.value -> INVERT
                value == null -> null
                else -> CURRENT
            }
        }

        /**
         * Returns theme type requested by the passed intent bundle, or null.
         */
        @JvmStatic
        fun unwrapFromBundle(bundle: Bundle?): RequestedScreenTheme? = if (bundle == null) {
            null
        } else {
            // Any failure while reading the parcelable extra gives null, the same result as when
            // the key is absent.
            try {
                // This is null when the extra is missing or when the stored parameters carry no
                // theme override.
                IntentUtils.unwrapGetParcelableExtra(
                    bundle,
                    "com.avast.android.campaigns.screen_parameters",
                    CampaignScreenParameters::class.java
                )?.appThemeOverride
            } catch (e: Throwable) {
                null
            }
        }
    }
}
