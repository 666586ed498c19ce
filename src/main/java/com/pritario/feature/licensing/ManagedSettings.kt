/*
 * Holds managed settings deserialized by Gson from snake_case JSON keys, with empty-string,
 * empty-list and false defaults.
 */
package com.pritario.feature.licensing

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName

data class ManagedSettings(
    @SerializedName("about_cobranding_logo")
    val aboutPartnerLogoUrl: String = "",

    @SerializedName("expiring_notify_days")
    val expiringNotifyDays: List<Int> = emptyList(),

    @SerializedName("signin_visibility")
    val signinVisibility: Boolean = false,

    @SerializedName("contract_cancellation_refund_url")
    val contractCancellationRefundUrl: String = "",

    @SerializedName("how_to_cancel_renewal_url")
    val howToCancelRenewalUrl: String = "",

    @SerializedName("manage_renewal_url")
    val manageRenewalUrl: String = "",

    @SerializedName("portal_url")
    val portalUrl: String = "",

    @SerializedName("support_url")
    val supportUrl: String = ""
){

    /**
     * The largest notify day, so [30, 7, 1] gives 30. An empty list gives Integer.MIN_VALUE, so no
     * days-left value compared with <= against it is ever true.
     */
    val expiringThreshold: Int
        get() = expiringNotifyDays.maxOrNull() ?: Integer.MIN_VALUE

    companion object {
        /**
         * A fixed {"config": "hidden"} object, parsed once when the companion object is first
         * loaded.
         */
        val FEATURE_HIDDEN_CONFIG: JsonObject = JsonParser.parseString("{ \"config\": \"hidden\" }").asJsonObject
    }
}
