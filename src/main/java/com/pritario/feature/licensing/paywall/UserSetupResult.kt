package com.pritario.feature.licensing.paywall

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Data class for giving caller user setup result.
 */
@Parcelize
data class UserSetupResult(
    /**
     * true if the user setup succeeded, false otherwise
     */
    val success: Boolean,

    /**
     * Optional store catalog action
     */
    val storeCatalogAction: String? = null
) : Parcelable
