/*
 * Holds ten text values, one for each licensing state key such as free, grace or auto_renew. Gson
 * reads them from JSON, and the Parcelize-generated code lets them pass between Android components
 * as a Parcelable.
 */
package com.pritario.feature.licensing

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter defaults to an empty string, so Kotlin also emits a no-argument constructor.
 */
@Parcelize
data class LicenseInformationMotivation(
    @field:SerializedName("free") val freeResName: String = "",
    @field:SerializedName("reactivate") val reactivateResName: String = "",
    @field:SerializedName("expiring") val expiringResName: String = "",
    @field:SerializedName("subscribed") val subscribedResName: String = "",
    @field:SerializedName("perpetual") val subscribedPerpetualResName: String = "",
    @field:SerializedName("auto_renew") val autoRenewResName: String = "",
    @field:SerializedName("grace") val graceResName: String = "",
    @field:SerializedName("upgradable") val upgradableResName: String = "",
    @field:SerializedName("link") val linkResName: String = "",
    @field:SerializedName("auto_renew_payment_failed") val autoRenewBillingFailedResName: String = ""
) : Parcelable
