/*
 * Builds the license properties JSON for the cloud-connect web app and returns it through the
 * JavaScript bridge callback. Campaign data comes first, minus two tracking keys. License, device,
 * product, partner and action fields follow, then fixed schema values, a fresh ClientData UUID,
 * and optional custom headers, receipts and XlsOpaque data. If a JSONException is thrown while
 * these are added, it is logged, and the callback still gets status 0 with whatever keys were
 * already set.
 */
package com.lanretro.nlt.internal.cloudconnect

import com.google.gson.Gson
import com.pritario.regionlocator.RegionLocator
import com.lanretro.javascriptbridge.JavaScriptBridge
import com.lanretro.nlt.AuthPage
import com.lanretro.nlt.CCActionParams
import com.lanretro.nlt.License
import com.lanretro.nlt.internal.authOnlyClient
import com.lanretro.nlt.internal.buildXlsOpaqueProperties
import com.lanretro.nlt.toJson
import com.lanretro.symlog.SymLog
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject

internal class LicensePropertiesAction(
    private val activity: CloudConnectActivity,
    private val licenseAction: CloudConnectActivity.JSLicenseAction,
    private val callback: JavaScriptBridge.ApiCallback,
) {
    @Throws(JSONException::class)
    suspend fun run() {
        val json = JSONObject()
        val country = activity.regionLocator.get().getCountry()

        val campaignData = getMineData(activity.handlers, activity.ccActionParams.action)
        // Only the filtered copy goes into the payload; the unfiltered campaignData is still
        // passed to buildXlsOpaqueProperties below.
        val filteredCampaignData = campaignData.filterKeys { it != "appsflyerId" && it != "singularInfo" }
        filteredCampaignData.forEach {
            json.put(it.key, it.value)
        }
        try {
            // Everything from here to the end of the try block is skipped once a put or lookup
            // throws JSONException, so later keys may be missing from the result.
            val license  = activity.license.get()
            val sku      = license.sku
            val device   = license.device
            val product  = license.product
            val partner  = license.partner

            json.put("LayoutMediaSKU",      sku.m)
            json.put("LayoutXlokSKU",       sku.xInProperty)
            json.put("LicenseProductSKU",   sku.p)
            json.put("LayoutProductLanguage",   product.language)
            json.put("ProductMajorVersionId",   product.idInProperty)
            json.put("Fingerprint",             device.androidIdHash)
            json.put("EndPointId",              device.endpointId)

            json.put("Action",          activity.ccActionParams.action)
            json.put("Country",         country)
            json.put("CCKey",           activity.ccKey)
            json.put("PartnerId",       partner.id)
            json.put("PartnerUnitId",   partner.unitId)
            json.put("XlokVendorId",    partner.vendorId)
            json.put("RequesterIds",    licenseAction.requesterId)

            json.put("SchemaCategory",  "SBU_MOBILE")
            json.put("SchemaVersion",   "2.0.0.0")
            // A new random UUID on every run, so two payloads never share the same ClientData.
            json.put("ClientData",      UUID.randomUUID().toString())

            // ClientCustomData is added only when both conditions hold: an auth-only client and
            // Onboard action params. Every other action adds nothing here.
            if (authOnlyClient()) {
                val actionParams = activity.ccActionParams
                when (actionParams) {
                    is CCActionParams.Onboard -> {
                        // Sending this for authonly clients only
                        json.put("ClientCustomData", Gson().toJson(mapOf("authonlyprovidepi" to true)))
                    }
                    else -> { }
                }
            }

            // The headers are serialized to a JSON string rather than a nested object, and are
            // added only if at least one header was set.
            val customHeaders = mutableMapOf<String, String>()
            activity.getBrandId(country)?.let { brandId -> customHeaders["brandid"] = brandId }
            // For SignIn, nosignup is the inverse of allowCreateAccount; for example,
            // allowCreateAccount = false yields "true".
            activity.ccActionParams.authPage?.let { authPage ->
                when (authPage) {
                    is AuthPage.CreateAccount -> customHeaders["showcreateaccount"] = "true"
                    is AuthPage.SignIn        -> customHeaders["nosignup"] = authPage.allowCreateAccount.not().toString()
                }
            }
            activity.ccActionParams.requiredProfile?.let { profileName -> customHeaders["requiredprofile"] = profileName }
            if (customHeaders.isNotEmpty()) json.put("CustomHeaders", Gson().toJson(customHeaders))

            val receipts = activity.ccActionParams.receipts
            // XlsOpaque is considered only when there are receipts, and is added only if
            // buildXlsOpaqueProperties returns non-null.
            if (receipts.isNotEmpty()) {
                json.put("Receipts", receipts.toJson())
                // XlsOpaque param
                campaignData.buildXlsOpaqueProperties(activity.ccActionParams)?.let { json.put("XlsOpaque", it.toString()) }
            }
            // LicensePSN is omitted for a cancelled seat.
            if (!license.seat.cancelled) json.put("LicensePSN", sku.psn)
        } catch (e: JSONException) {
            SymLog.e("nlt", "getLicenseProperties $e")
        }
        // This is reached with status 0 whether or not the try block completed. Only exceptions
        // from the country lookup or getMineData, which run outside the try, prevent the callback.
        callback.onComplete(0, json)
    }
}
