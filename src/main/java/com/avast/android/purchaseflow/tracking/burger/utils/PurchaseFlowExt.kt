/*
 * Copies license identifiers from a LicenseInformation onto a PurchaseFlow builder, choosing which
 * pair of builder fields to fill by the concrete subtype; each value passes through orNullIfEmpty
 * first.
 */
package com.avast.android.purchaseflow.tracking.burger.utils

import com.avast.analytics.proto.blob.mobilepurchaseflow.PurchaseFlow
import com.avast.android.purchaseflow.tracking.data.LicenseInformation
import com.avast.android.purchaseflow.tracking.util.orNullIfEmpty

/**
 * This method  applies values from sealed interface LicenseInformation depending on it's type
 */
fun PurchaseFlow.Builder.applyLicenseInfo(licenseInfo: LicenseInformation) {
    // The when needs no else because the interface is sealed; fields belonging to the other
    // subtype are left as already set on the builder.
    when (licenseInfo) {
        is LicenseInformation.AvastLicenseInfo -> {
            new_licensing_schema_id = licenseInfo.newLicensingSchemaId.orNullIfEmpty()
            cur_licensing_schema_id = licenseInfo.currentLicensingSchemaId.orNullIfEmpty()
        }
        is LicenseInformation.GenLicenseInfo -> {
            new_olp_skup = licenseInfo.newOlpSku.orNullIfEmpty()
            // The current-SKU field takes oldOlpSku.
            cur_olp_skup = licenseInfo.oldOlpSku.orNullIfEmpty()
        }
    }
}
