/*
 * Describes a purchase by SKU and license information, with optional price, currency and order id.
 * The replacement mode is UNKNOWN unless it is given.
 */
package com.avast.android.campaigns.fragment.purchases.model

import com.avast.android.purchaseflow.tracking.data.GoogleReplacementMode
import com.avast.android.purchaseflow.tracking.data.LicenseInformation

data class PurchaseInfo(
    val sku: String,
    val price: Float?,
    val currencyCode: String?,
    val licenseInfo: LicenseInformation,
    val orderId: String?,
    val replacementMode: GoogleReplacementMode = GoogleReplacementMode.UNKNOWN
)
