package com.avast.android.purchaseflow.tracking.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sealed so that when expressions over it, such as in applyLicenseInfo, must cover every subtype.
 */
sealed interface LicenseInformation : Parcelable {
    @Parcelize
    data class AvastLicenseInfo(
        val newLicensingSchemaId: String? = null,
        val currentLicensingSchemaId: String? = null
    ) : LicenseInformation

    @Parcelize
    data class GenLicenseInfo(
        val newOlpSku: String? = null,
        val oldOlpSku: String? = null
    ) : LicenseInformation
}

/**
 * True when no license id or SKU is set (or there is no information at all).
 */
fun LicenseInformation?.isEmpty(): Boolean = when (this) {
    is LicenseInformation.AvastLicenseInfo -> newLicensingSchemaId == null && currentLicensingSchemaId == null
    is LicenseInformation.GenLicenseInfo -> newOlpSku == null && oldOlpSku == null
    null -> true
}
