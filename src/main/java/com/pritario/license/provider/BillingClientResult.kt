/*
 * Holds either a BillingClient or a LicenseResult.Failure; both fields default to null.
 */
package com.pritario.license.provider

import com.android.billingclient.api.BillingClient
import com.pritario.license.provider.model.LicenseResult

data class BillingClientResult(
    val billingClient: BillingClient? = null,
    val error: LicenseResult.Failure? = null
)
