package com.avast.android.campaigns.config

import android.os.Parcelable
import androidx.annotation.Keep
import com.avast.android.purchaseflow.tracking.data.ConfigurationSource
import kotlinx.parcelize.Parcelize

/**
 * Represents the source of the theme type that has actually been used.
 *
 * This type tells which source of the theme type was used.
 */
@Keep
@Parcelize
enum class ResolvedScreenThemeSource : Parcelable {
    /**
     * Means that the theme type has been determined by the host application.
     */
    APPLICATION,

    /**
     * Means that the theme type has been determined by the campaigns remote config.
     */
    REMOTE_CONFIGURATION,

    /**
     * Means that the theme type has been overridden by the host application.
     */
    APPLICATION_OVERRIDE;

    /**
     * Each constant maps to the tracking constant of the same name. The `when` is exhaustive, so a
     * new constant will not compile until it gets a mapping here.
     */
    fun toTrackingData(): ConfigurationSource {
        return when (this) {
            APPLICATION -> ConfigurationSource.APPLICATION
            REMOTE_CONFIGURATION -> ConfigurationSource.REMOTE_CONFIGURATION
            APPLICATION_OVERRIDE -> ConfigurationSource.APPLICATION_OVERRIDE
        }
    }
}
