/*
 * Copies fields of a License into the parameters held by a ClientParamsProvider. updateLicenseInfo
 * reads every value out of the license first, then writes them in two blocking updates: the
 * general license parameters, then the alpha parameters. The two private helpers turn the
 * license's install and subscription state into start and end timestamps, with 0 standing in for
 * "none".
 */
package com.rendavia.android.license.utils.cpp

import com.avast.android.license.gen.utils.getActivationTimestamp
import com.avast.android.license.gen.utils.getEndTimestamp
import com.avast.android.license.gen.utils.isFreshInstalled
import com.avast.android.license.gen.utils.isSubscribed
import com.rendavia.mobile.params.ClientParamsProvider
import com.lanretro.nlt.License

fun ClientParamsProvider.updateLicenseInfo(license: com.lanretro.nlt.License) {

    val avngPid = listOf(license.sku.p)
    val olpLicenseSeatCount = license.seat.total
    val olpLicenseSeatsLeft = license.seat.remaining
    val olpAccountId = license.user.accountGuid
    val olpAccountOwner = license.user.accountGuid.isNotEmpty()
    val olpLicenseAttributes = listOf<String>()
    val olpLicenseEndTimestamp = getOlpLicenseEndTimestamp(license)
    val olpLicenseEndWithGraceTimestamp = 0L // TODO missing grace date
    val olpLicenseIsTrial = license.paidState.trial
    val olpLicenseStartTimestamp = getOlpLicenseStartTimestamp(license)
    // These ids arrive as strings; toLongOrNull gives null for text that is not a valid Long, so
    // "42" becomes 42 and "12a" becomes null.
    val olpPartnerId = license.partner.id.toLongOrNull()
    val olpProductFamilyId = license.product.lineGroupId.toLongOrNull()
    val olpProductId = license.product.id.toLongOrNull()
    val olpSku = license.sku.p
    val productSerialNumber = license.sku.psn

    updateGenLicenseParametersBlocking {
        it.licensesCount = olpLicenseSeatCount
        it.licensesLeft = olpLicenseSeatsLeft
        it.olpAccountId = olpAccountId
        it.olpAccountOwner = olpAccountOwner
        it.olpLicenseAttributes = olpLicenseAttributes
        it.olpLicenseEndTimestamp = olpLicenseEndTimestamp
        it.olpLicenseEndWithGraceTimestamp = olpLicenseEndWithGraceTimestamp
        it.olpLicenseIsTrial = olpLicenseIsTrial
        it.olpLicenseStartTimestamp = olpLicenseStartTimestamp
        it.olpPartnerId = olpPartnerId
        it.olpProductFamilyId = olpProductFamilyId
        it.olpProductId = olpProductId
        it.olpSku = olpSku
        it.productSerialNumber = productSerialNumber
    }

    updateAlphaLicenseParametersBlocking {
        val activeProducts = it.activeProducts

        // This uses the same trial flag already stored as olpLicenseIsTrial, so the two parameter
        // sets agree.
        val avAlphaLicensingType = if (license.paidState.trial) "Trial" else "Paid"
        it.avAlphaLicensingType = avAlphaLicensingType

        // Auto-renew is stored as 1, anything else as 0.
        val subscriptionMode = if (license.state.autoRenew) 1L else 0L
        it.subscriptionMode = subscriptionMode
    }
}

/**
 * A freshly installed license reports a start of 0; otherwise the activation timestamp is passed
 * through unchanged.
 */
private fun getOlpLicenseStartTimestamp(license: com.lanretro.nlt.License): Long {
    return if (license.isFreshInstalled()) {
        0L
    } else {
        license.getActivationTimestamp()
    }
}

/**
 * The end is 0 for a fresh install or an active subscription; otherwise the end timestamp's
 * epochSecond value is used.
 */
private fun getOlpLicenseEndTimestamp(license: com.lanretro.nlt.License): Long {
    return if (license.isFreshInstalled() || license.isSubscribed()) {
        0L
    } else {
        license.getEndTimestamp().epochSecond
    }
}
