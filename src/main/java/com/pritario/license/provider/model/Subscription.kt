/*
 * Subscription is an immutable record of one license: product, partner, seat, billing and feature
 * data. Its constructor is private, so callers create it only through the top-level Subscription
 * function, which fills a Builder with a lambda and then calls build(). The Builder checks that
 * required fields were set, because reading an unset one throws inside build(). equals, hashCode
 * and toString are written out by hand over the same fields, in the same order as the constructor,
 * so a new property must be added to all three as well as to the Builder.
 */
package com.pritario.license.provider.model

import kotlin.properties.Delegates

@Suppress("unused")
class Subscription private constructor(
    val lifecycle: SubscriptionLifecycle,
    val licenseType: LicenseType = LicenseType.UNKNOWN,
    val userAccountId: String? = null,
    val userAccountOwner: Boolean? = null,
    val psn: String,
    val productSku: String,
    val productId: Long,
    val productName: String,
    val productFamilyId: Int,
    val partnerId: Long? = null,
    val partnerUnitId: Long? = null,
    val partnerName: String? = null,
    val partnerUnitName: String? = null,
    val trial: Boolean,
    val seatLimit: Int? = null,
    val seatUsed: Int? = null,
    val autoRenew: Boolean,
    val hasAutoRenewBillingFailure: Boolean,
    val billingProvider: BillingProvider,
    val storeProductId: String? = null,
    val featureSetting: FeatureSetting,
    val walletKey: String? = null,
    val containerId: String? = null,
) {

    /**
     * Mutable staging area for one Subscription. Properties marked lateinit or Delegates.notNull
     * are required and have no default. Nullable properties start as null and may be left alone.
     * Note that licenseType is lateinit here, so the constructor's UNKNOWN default never applies
     * when building through this class, and the caller must set it.
     */
    class Builder {
        lateinit var lifecycle: SubscriptionLifecycle
        lateinit var licenseType: LicenseType
        var userAccountId: String? = null
        var userAccountOwner: Boolean? = null
        lateinit var psn: String
        lateinit var productSku: String
        /**
         * Delegates.notNull is used for the Long, Int and Boolean fields because lateinit is not
         * allowed on primitive types. Reading one before it is assigned throws
         * IllegalStateException.
         */
        var productId: Long by Delegates.notNull()
        lateinit var productName: String
        var productFamilyId: Int by Delegates.notNull()
        var partnerId: Long? = null
        var partnerUnitId: Long? = null
        var partnerName: String? = null
        var partnerUnitName: String? = null
        var trial: Boolean by Delegates.notNull()
        var seatLimit: Int? = null
        var seatUsed: Int? = null
        var autoRenew: Boolean by Delegates.notNull()
        var hasAutoRenewBillingFailure: Boolean by Delegates.notNull()
        lateinit var billingProvider: BillingProvider
        var storeProductId: String? = null
        lateinit var featureSetting: FeatureSetting
        var walletKey: String? = null
        var containerId: String? = null

        /**
         * Reads every Builder property in argument order. The first required property that was
         * never assigned throws, so no partial Subscription ever escapes. Being internal, this can
         * only be reached from outside the module through the top-level factory function.
         */
        internal fun build(): Subscription = Subscription(
            lifecycle = lifecycle,
            licenseType = licenseType,
            userAccountId = userAccountId,
            userAccountOwner = userAccountOwner,
            psn = psn,
            productSku = productSku,
            productId = productId,
            productName = productName,
            productFamilyId = productFamilyId,
            partnerId = partnerId,
            partnerUnitId = partnerUnitId,
            partnerName = partnerName,
            partnerUnitName = partnerUnitName,
            trial = trial,
            seatLimit = seatLimit,
            seatUsed = seatUsed,
            autoRenew = autoRenew,
            hasAutoRenewBillingFailure = hasAutoRenewBillingFailure,
            billingProvider = billingProvider,
            storeProductId = storeProductId,
            featureSetting = featureSetting,
            walletKey = walletKey,
            containerId = containerId,
        )
    }

    enum class BillingProvider {
        E_STORE,
        SBT,
        PLAY_STORE,
        APP_STORE,
        MS_STORE,
        RECURLY,
        AMAZON_STORE,
        BITPAY,
        UNKNOWN
    }

    enum class LicenseType {
        RETAIL,
        SESD,
        ENHANCED_TRIALWARE,
        SOS,
        PREPAID_OEM,
        LIMITED_OEM,
        OPT_OUT_TRIALWARE,
        PROVISIONAL,
        FREEMIUM,
        EMPLOYEE_BENEFITS,
        AWARD_ONLY,
        PARTNER_REFERRAL,
        PARTNER_MANAGED_RETAIL,
        TRANSITION,
        GLOBALLY_UNMANAGED,
        UNKNOWN
    }

    /**
     * Enum fields are compared with === because each enum constant is a single instance. Every
     * other field uses ==, which treats two nulls as equal. lifecycle and featureSetting rely on
     * their own equals implementations.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Subscription &&
            lifecycle == other.lifecycle &&
            licenseType === other.licenseType &&
            userAccountId == other.userAccountId &&
            userAccountOwner == other.userAccountOwner &&
            psn == other.psn &&
            productSku == other.productSku &&
            productId == other.productId &&
            productName == other.productName &&
            productFamilyId == other.productFamilyId &&
            partnerId == other.partnerId &&
            partnerUnitId == other.partnerUnitId &&
            partnerName == other.partnerName &&
            partnerUnitName == other.partnerUnitName &&
            trial == other.trial &&
            seatLimit == other.seatLimit &&
            seatUsed == other.seatUsed &&
            autoRenew == other.autoRenew &&
            hasAutoRenewBillingFailure == other.hasAutoRenewBillingFailure &&
            billingProvider === other.billingProvider &&
            storeProductId == other.storeProductId &&
            featureSetting == other.featureSetting &&
            walletKey == other.walletKey &&
            containerId == other.containerId
        ) true else false

    /**
     * Uses the usual 31-multiplier fold over the same fields that equals checks, so equal objects
     * get equal hashes. A null field contributes 0. seatLimit and seatUsed add their raw Int
     * value, because an Int's hash is its value: a seatLimit of 5 adds 5 at that step, where null
     * would add 0. Int overflow wraps silently, which is harmless for hashing.
     */
    override fun hashCode(): Int {
        var result = lifecycle.hashCode()
        result = 31 * result + licenseType.hashCode()
        result = 31 * result + (userAccountId?.hashCode() ?: 0)
        result = 31 * result + (userAccountOwner?.hashCode() ?: 0)
        result = 31 * result + psn.hashCode()
        result = 31 * result + productSku.hashCode()
        result = 31 * result + productId.hashCode()
        result = 31 * result + productName.hashCode()
        result = 31 * result + productFamilyId.hashCode()
        result = 31 * result + (partnerId?.hashCode() ?: 0)
        result = 31 * result + (partnerUnitId?.hashCode() ?: 0)
        result = 31 * result + (partnerName?.hashCode() ?: 0)
        result = 31 * result + (partnerUnitName?.hashCode() ?: 0)
        result = 31 * result + trial.hashCode()
        result = 31 * result + (seatLimit ?: 0)
        result = 31 * result + (seatUsed ?: 0)
        result = 31 * result + autoRenew.hashCode()
        result = 31 * result + hasAutoRenewBillingFailure.hashCode()
        result = 31 * result + billingProvider.hashCode()
        result = 31 * result + (storeProductId?.hashCode() ?: 0)
        result = 31 * result + featureSetting.hashCode()
        result = 31 * result + (walletKey?.hashCode() ?: 0)
        result = 31 * result + (containerId?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every field in constructor order as name=value. Because this uses string
     * concatenation, null fields appear as the text "null".
     */
    override fun toString(): String = "Subscription(" +
        "lifecycle=" + lifecycle + ", " +
        "licenseType=" + licenseType + ", " +
        "userAccountId=" + userAccountId + ", " +
        "userAccountOwner=" + userAccountOwner + ", " +
        "psn=" + psn + ", " +
        "productSku=" + productSku + ", " +
        "productId=" + productId + ", " +
        "productName=" + productName + ", " +
        "productFamilyId=" + productFamilyId + ", " +
        "partnerId=" + partnerId + ", " +
        "partnerUnitId=" + partnerUnitId + ", " +
        "partnerName=" + partnerName + ", " +
        "partnerUnitName=" + partnerUnitName + ", " +
        "trial=" + trial + ", " +
        "seatLimit=" + seatLimit + ", " +
        "seatUsed=" + seatUsed + ", " +
        "autoRenew=" + autoRenew + ", " +
        "hasAutoRenewBillingFailure=" + hasAutoRenewBillingFailure + ", " +
        "billingProvider=" + billingProvider + ", " +
        "storeProductId=" + storeProductId + ", " +
        "featureSetting=" + featureSetting + ", " +
        "walletKey=" + walletKey + ", " +
        "containerId=" + containerId +
        ")"
}

/**
 * Named like the class, so callers write Subscription { psn = ...; trial = false; ... } like a
 * constructor call. also runs the initializer on a fresh Builder and returns that Builder, and
 * then build() validates it. Leaving any required field unset makes this call throw.
 */
fun Subscription(initializer: Subscription.Builder.() -> Unit): Subscription =
    Subscription.Builder().also(initializer).build()
