package com.avast.android.campaigns.config

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Represents the visual theme type that is actually in use.
 *
 * There are standard themes available in Android: theme type can be either light or dark.
 *
 * @see [RequestedScreenTheme]
 */
@Keep
@Parcelize
enum class ResolvedScreenTheme(val value: String) : Parcelable {
    /**
     * Represents dark theme type.
     */
    DARK("dark"),

    /**
     * Represents light theme type.
     */
    LIGHT("light");

    /**
     * Gives the opposite type. Applying it twice returns the original, e.g. !!DARK is DARK.
     */
    internal operator fun not(): ResolvedScreenTheme = when (this) {
        DARK -> LIGHT
        LIGHT -> DARK
    }
}
