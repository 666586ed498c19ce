/*
 * Models one license subscription as a kotlinx-serializable record, with timestamps passed as
 * strings through InstantAsStringSerializer and most fields defaulted. Its two methods compare a
 * moment, the system clock by default, against endTime and endTimeWithGrace.
 */
package com.pritario.license.genclient.model

import com.pritario.license.genclient.http.InstantAsStringSerializer
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
data class Subscription(
    val psn: String,
    val scn: Long? = null,
    val skup: String,
    val productId: Long,
    val productDisplayName: String? = null,
    val productFamilyId: Int,
    val licenseType: LicenseType = LicenseType.UNKNOWN,
    val licenseTermsUsage: LicenseTermsUsage? = null,
    val enabledState: SubscriptionState,
    val cancelCode: String? = null,
    val isTrial: Boolean,
    val durationType: DurationType = DurationType.UNKNOWN,
    val recurringDurationType: String? = null,
    @Serializable(with = InstantAsStringSerializer::class)
    val startTime: Instant? = null,
    @Serializable(with = InstantAsStringSerializer::class)
    val endTime: Instant? = null,
    @Serializable(with = InstantAsStringSerializer::class)
    val endTimeWithGrace: Instant? = null,
    val autoBilling: AutoBilling? = null,
    val featureSet: FeatureSet? = null,
    val licensedByAddon: LicensedByAddon? = null,
    val partnerDetails: PartnerDetails? = null,
    val subscriptionAttributes: List<KeyValuePair> = emptyList(),
    val subscriptionAliases: List<KeyValuePair> = emptyList(),
) {
    companion object {
        const val SUBSCRIPTION_ATTRIBUTE_IAP_PRODUCT_ID = "IAP_PRODUCT_ID"
        const val SUBSCRIPTION_ALIAS_CONTAINER_ID = "CONTAINER_ID"
        const val SUBSCRIPTION_ALIAS_WALLET_KEY = "WALLET_KEY"
    }

    /**
     * True only with both times set and now strictly after endTime but not after endTimeWithGrace;
     * with endTime 10:00 and grace end 10:30, now 10:15 gives true and 10:00 gives false.
     */
    fun isEndTimeInGrace(now: Instant = Clock.System.now()): Boolean =
        endTime != null && endTimeWithGrace != null && now > endTime && now <= endTimeWithGrace

    fun isEndTimeReached(now: Instant = Clock.System.now()): Boolean {
        // Local copy lets the compiler smart-cast the nullable property to Instant.
        val endTime = endTime
        if (endTime == null) {
            return false
        } else {
            return if (now <= endTime) {
                false
            } else if (endTimeWithGrace == null) {
                true
            } else {
                now > endTimeWithGrace
            }
        }
    }
}
