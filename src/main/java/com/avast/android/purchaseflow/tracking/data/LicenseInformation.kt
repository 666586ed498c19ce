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
