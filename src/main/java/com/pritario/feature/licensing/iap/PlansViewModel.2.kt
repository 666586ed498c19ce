package com.pritario.feature.licensing.iap

import android.content.Context
import com.avast.android.purchaseflow.tracking.data.GoogleReplacementMode
import com.weldera.idppm.model.IDPPMRequestData
import com.pritario.feature.licensing.LH
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.getOidcAccessToken
import com.pritario.license.provider.model.StoreCatalogAction
import com.pritario.license.provider.model.StoreCatalogItem
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.flow.first

/**
 * A login is required whenever authPage is present, whatever its value.
 */
internal fun StoreCatalogItem.getPurchaseLogin(): Boolean {
    return storeProduct.authPage != null
}

internal fun StoreCatalogItem.getPurchaseIdv(
    action: StoreCatalogAction
): Boolean {
    // Restore never asks for identity verification, even if the product defers it.
    if (action == StoreCatalogAction.Restore) return false
    // Any non-null flag counts here, including false, unlike isIdvDeferred which needs true.
    return storeProduct.deferredIdentityVerification != null
}

fun StoreCatalogItem.isCreditPlan(): Boolean {
    val includedFeatures = storeProduct.includedFeatures ?: return false
    return includedFeatures.contains("itps:c1b") ||
        includedFeatures.contains("itps:c3b")
}

/**
 * Whether the item's [deferredIdentityVerification] flag is set to `true`.
 */
fun StoreCatalogItem.isIdvDeferred(): Boolean {
    // Null counts as not deferred.
    return storeProduct.deferredIdentityVerification == true
}

/**
 * Get the IDV request data + tokens.
 */
suspend fun getIdvRequest(
    context: Context,
    item: StoreCatalogItem
): IDPPMRequestData? {
    // Check idToken.
    val idToken = Provider.accountManager.idToken
    // All three tokens are required; any missing one makes the whole request null.
    if (idToken.isNullOrEmpty()) {
        LH.lf.e("getIdvRequest: idToken is empty")
        return null
    }

    // Check refreshToken.
    val refreshToken = Provider.accountManager.refreshToken
    if (refreshToken.isNullOrEmpty()) {
        LH.lf.e("getIdvRequest: refreshToken is empty")
        return null
    }

    // Check accessToken.
    val scope = ("openid email address profile phone idsc_read idsc_write open_web_session\n" +
        " nms_device_locate norton_aggregator offline_access cloudconnect weldera\n" +
        " profile_email user_licensed").replace("\n", "")
    // Each continued scope segment begins with a space, so stripping the newlines still leaves the
    // scopes space-separated. Only the first value emitted by the flow is used.
    val accessToken = Provider.accountManager.getOidcAccessToken(scope).first()
    if (accessToken.isEmpty()) {
        LH.lf.e("getIdvRequest: accessToken is empty")
        return null
    }

    val productSku = item.storeProduct.productSku
    val region = Provider.getRegionLocatorCountry(context).uppercase()
    val locale = Locale.getDefault().language
    // A fresh random id for every request, so two calls never share a flow id.
    val flowId = UUID.randomUUID().toString()

    val title = item.storePrice.title
    val isCreditPlan = item.isCreditPlan()
    val isIdvDeferred = item.isIdvDeferred()

    return IDPPMRequestData(
        accessToken = accessToken,
        refreshToken = refreshToken,
        idToken = idToken,
        productSku = productSku,
        productListPrice = null,
        region = region,
        language = locale,
        flowId = flowId,
        title = title,
        hasCredits = isCreditPlan,
        useDeferredIdv = isIdvDeferred
    )
}

fun Int?.toTrackingReplacementMode(): GoogleReplacementMode {
    // Codes with no case here, such as 4 and null, map to UNKNOWN.
    return when (this) {
        1 -> GoogleReplacementMode.WITH_TIME_PRORATION
        2 -> GoogleReplacementMode.CHARGE_PRORATED_PRICE
        3 -> GoogleReplacementMode.WITHOUT_PRORATION
        5 -> GoogleReplacementMode.CHARGE_FULL_PRICE
        6 -> GoogleReplacementMode.DEFERRED
        else -> GoogleReplacementMode.UNKNOWN
    }
}
