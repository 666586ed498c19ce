/*
 * Gathers the fields of a license-info event and turns them into one ColpLicenseInfoEventData. The
 * constructor fixes the base license values, and the lambda-taking setters fill optional values
 * kept in private fields. The internal build() then copies both groups by name into the data
 * object. Every setter call that should count must come before build(), since build() only reads
 * the fields as they stand at that moment.
 */
package com.avast.android.campaigns.events.data

@Suppress("detekt.FunctionNaming")
@ColpLicenseInfoEventDataDsl
class ColpLicenseInfoEventDataBuilder(
    val activeProducts: List<String>?,
    val licensesCount: Long?,
    val licensesLeft: Long?,
    val hasAutoRenewPaymentFailure: Boolean?,
    val olpAccountId: String?,
    val olpAccountOwner: Boolean,
    val olpLicenseAttributes: List<String>?,
    val olpLicenseEndTimestamp: Long,
    val olpLicenseEndWithGraceTimestamp: Long?,
    val olpLicenseIsTrial: Boolean,
    val olpLicenseStartTimestamp: Long,
    val olpLicenseType: OlpLicenseType?,
    val olpPartnerId: Long?,
    val olpPartnerUnitId: Long?,
    val olpProductFamilyId: Long?,
    val olpProductId: Long?,
    val olpSku: String?,
    val olpFeatureSetId: Long?,
    val productSerialNumber: String?
) {

    /**
     * These optional values start as null and stay null in the built data unless their setter is
     * called, so leaving a setter out has the same effect as passing a block that returns null.
     */
    private var avAlphaLicensingType: LicenseMode? = null
    private var daysSinceLastPayment: Long? = null
    private var nonActiveProducts: List<String>? = null
    private var olpFreeLicenseExpirationTimestamp: Long? = null
    private var olpLicenseState: String? = null
    private var previousProductSerialNumber: String? = null
    private var previousOlpLicenseType: OlpLicenseType? = null
    private var previousSubscriptionMode: SubscriptionMode? = null
    private var previousOlpLicenseIsTrial: Boolean? = null
    private var previousOlpLicenseState: String? = null
    private var previousOlpLicenseStartTimestamp: Long? = null
    private var previousOlpLicenseEndTimestamp: Long? = null
    private var resellerId: Long? = null
    private var sharedLicense: Boolean? = null
    private var stackVersion: Long? = null
    private var subscriptionMode: SubscriptionMode? = null

    /**
     * Each setter runs its block at once, only once, and stores the result, overwriting any
     * earlier value; for example avAlphaLicensingType { x } followed by avAlphaLicensingType {
     * null } leaves null.
     */
    fun avAlphaLicensingType(block: () -> LicenseMode?) {
        this.avAlphaLicensingType = block()
    }

    /**
     * The block runs during this call, not during build(), so a value read inside it is captured
     * now and later changes to its source are not seen.
     */
    fun daysSinceLastPayment(block: () -> Long?) {
        this.daysSinceLastPayment = block()
    }

    fun nonActiveProducts(block: () -> List<String>?) {
        this.nonActiveProducts = block()
    }

    fun olpFreeLicenseExpirationTimestamp(block: () -> Long?) {
        this.olpFreeLicenseExpirationTimestamp = block()
    }

    fun olpLicenseState(block: () -> String?) {
        this.olpLicenseState = block()
    }

    fun previousProductSerialNumber(block: () -> String?) {
        this.previousProductSerialNumber = block()
    }

    fun previousOlpLicenseType(block: () -> OlpLicenseType?) {
        this.previousOlpLicenseType = block()
    }

    fun previousSubscriptionMode(block: () -> SubscriptionMode?) {
        this.previousSubscriptionMode = block()
    }

    fun previousOlpLicenseIsTrial(block: () -> Boolean?) {
        this.previousOlpLicenseIsTrial = block()
    }

    fun previousOlpLicenseState(block: () -> String?) {
        this.previousOlpLicenseState = block()
    }

    /**
     * The previous* setters hold a second set of license details beside the current ones; nothing
     * here checks that they agree, such as a start timestamp coming before the end timestamp.
     */
    fun previousOlpLicenseStartTimestamp(block: () -> Long?) {
        this.previousOlpLicenseStartTimestamp = block()
    }

    fun previousOlpLicenseEndTimestamp(block: () -> Long?) {
        this.previousOlpLicenseEndTimestamp = block()
    }

    fun resellerId(block: () -> Long?) {
        this.resellerId = block()
    }

    fun sharedLicense(block: () -> Boolean?) {
        this.sharedLicense = block()
    }

    fun stackVersion(block: () -> Long?) {
        this.stackVersion = block()
    }

    fun subscriptionMode(block: () -> SubscriptionMode?) {
        this.subscriptionMode = block()
    }

    /**
     * Maps constructor values and setter results into ColpLicenseInfoEventData by named argument,
     * so adding a field needs a constructor parameter or a setter here plus a matching entry
     * below. Calling build() again after more setter calls gives an object with the newer values,
     * and objects built earlier do not change.
     */
    internal fun build() = ColpLicenseInfoEventData(
        activeProducts = activeProducts,
        avAlphaLicensingType = avAlphaLicensingType,
        daysSinceLastPayment = daysSinceLastPayment,
        hasAutoRenewPaymentFailure = hasAutoRenewPaymentFailure,
        licensesCount = licensesCount,
        licensesLeft = licensesLeft,
        nonActiveProducts = nonActiveProducts,
        olpAccountId = olpAccountId,
        olpAccountOwner = olpAccountOwner,
        olpFreeLicenseExpirationTimestamp = olpFreeLicenseExpirationTimestamp,
        olpLicenseAttributes = olpLicenseAttributes,
        olpLicenseEndTimestamp = olpLicenseEndTimestamp,
        olpLicenseEndWithGraceTimestamp = olpLicenseEndWithGraceTimestamp,
        olpLicenseIsTrial = olpLicenseIsTrial,
        olpLicenseStartTimestamp = olpLicenseStartTimestamp,
        olpLicenseState = olpLicenseState,
        olpLicenseType = olpLicenseType,
        olpPartnerId = olpPartnerId,
        olpPartnerUnitId = olpPartnerUnitId,
        olpProductFamilyId = olpProductFamilyId,
        olpProductId = olpProductId,
        olpSku = olpSku,
        olpFeatureSetId = olpFeatureSetId,
        previousProductSerialNumber = previousProductSerialNumber,
        previousOlpLicenseType = previousOlpLicenseType,
        previousSubscriptionMode = previousSubscriptionMode,
        previousOlpLicenseIsTrial = previousOlpLicenseIsTrial,
        previousOlpLicenseState = previousOlpLicenseState,
        previousOlpLicenseStartTimestamp = previousOlpLicenseStartTimestamp,
        previousOlpLicenseEndTimestamp = previousOlpLicenseEndTimestamp,
        productSerialNumber = productSerialNumber,
        resellerId = resellerId,
        sharedLicense = sharedLicense,
        stackVersion = stackVersion,
        subscriptionMode = subscriptionMode
    )
}
