package com.rendavia.mobile.params.dynamic

/**
 * Holds the OLP license parameters plus the previous values used to detect changes. Every property
 * defaults to null or an empty list, so an instance can be built with no arguments and filled in
 * piecemeal. This is a plain class rather than a data class, so toString, equals and hashCode list
 * each field by hand. A new property must be added to all three or it will be ignored by
 * comparison and hashing.
 */
class GenLicenseParameters (
    /**
     * The number of paid licenses the OLP account has, summing all the paid licenses for the products,
     * no matter if they are expired or not. This is not a static parameter. When it changes it means that
     * the total number of non-trial licenses has changed, but it does not mean that a new license has been
     * activated. The value may be below 0 or 0 if all of them have expired.
     */
    var licensesCount: Long? = null,

    /**
     * The remaining number of permitted device activations. For example, say a user buys a product that could
     * be installed on 5 devices. The number of licenses left goes down as the user reinstalls the product on
     * a number of devices (without removing the previous installations). The licensesLeft value has meaning
     * only when the olpLicenseState is 'REDUCED'. In all other cases, the value is -1.
     */
    var licensesLeft: Long? = null,

    /**
     * The list of original parameters of products in LICENSING_NOT_ACTIVATED or LICENSING_EXPIRED state.
     * This parameter is named “nonActiveProducts<x>”, where <x> enumerates the products starting from 1.
     * The format is an internal pipe separated list of licence data.
     */
    var nonActiveProducts: List<String> = listOf(),

    /**
     * The internal identification number of the account.
     */
    var olpAccountId: String? = null,

    /**
     * A Boolean parameter (0\1). It is set once when the user is registering to OLP account, and stays
     * the same after activation of licenses. It is set to 1 if the user is an account owner and to 0
     * otherwise.
     */
    var olpAccountOwner: Boolean? = null,

    /**
     * Only relevant to free license accounts. A free license account refers to the legacy
     * accounts that has no actual content from OLP. The value is set only in paid\trial accounts. The timestamp
     * refers to the date when the free licensing for our products is public.
     */
    var olpFreeLicenseExpirationTimestamp: Long? = null,
    var olpLicenseAttributes: List<String> = listOf(),

    /**
     * The end date of the paid license. This value may also be negative (in case of expired licenses). This parameter
     * is multi-<x> and includes the index of the product that each value represents. The <x> value may range from 1 to n.
     */
    var olpLicenseEndTimestamp: Long? = null,

    /**
     * The end date of the license grace period. This parameter is set only if the user activates an expired
     * paid subscription (potentially with grace). This parameter is multi-<x> and includes the index of the
     * product that each value represents. The <x> value may range from 1 to n.
     */
    var olpLicenseEndWithGraceTimestamp: Long? = null,

    /**
     * A Boolean parameter (0\1) that indicates if the paid license is from auto-trial or not.
     * The value changes only in case of a new license event (subscription type installation). This parameter
     * is multi-<x> and includes the index of the product that each value represents. The <x> value may range from 1 to n.
     */
    var olpLicenseIsTrial: Boolean? = null,

    /**
     * The start date of the paid license.
     * This parameter is multi-<x> and includes the index of the
     * product that each value represents. The <x> value may range from 1 to n.
     */
    var olpLicenseStartTimestamp: Long? = null,

    /**
     * The state of the OLP license Values: “VALID”, “ACTIVATION_PAUSED”, “ACTIVATED”, “AVAILABLE”, “INACTIVE”,
     * “EXPIRED_IN_ACTIVATION_PERIOD”, “EXPIRED_IN_GRACE_PERIOD”, “PAUSED”, “REDUCED”, “SUSPENDED”.
     * This parameter is multi-<x> per <products_count> and conveys the license state for every product.
     * The products are listed by the product Id.
     */
    var olpLicenseState: String? = null,

    /**
     * The type of OLP license Values: “SUBSCRIPTION”, “PERPETUAL”, “AUTO”. This parameter is multi-< n > per
     * < products_count > and conveys the license state for every product. The products are listed by the product Id.
     */
    var olpLicenseType: String? = null,

    /**
     * The partner having this sku. This parameter is multi-<x> and includes the index of the product that each
     * value represents. The <x> value may range from 1 to n.
     */
    var olpPartnerId: Long? = null,

    /**
     * Related parent products are categorized under the product family Id. This parameter is multi-<x>
     * and includes the index of the product that each value represents. The <x> value may range from 1 to n.
     */
    var olpProductFamilyId: Long? = null,

    /**
     * The license element of the product. This parameter has meaning only when the OLP license
     * state is "ACTIVATED" or "REDUCED". This parameter is multi-<x> and includes the index of the product
     * that each value represents. The <x> value may range from 1 to n.
     */
    var olpProductId: Long? = null,

    /**
     * The license element of the product. This parameter has meaning only when the OLP license state is
     * "ACTIVATED" or "REDUCED". This parameter is multi-<x> and includes the index of the product that
     * each value represents. The <x> value may range from 1 to n.
     */
    var olpSku: String? = null,

    /**
     * A numeric identifier to the feature set.
     */
    var olpFeatureSetId: Long? = null,

    /** PREVIOUS VALUES OF FLAGS **/

    /**
     * Stores the previous serial number
     */
    var previousProductSerialNumber: String? = null,

    /**
     * previous values that we had of olpLicenseType
     */
    var previousOlpLicenseType: String? = null,

    /**
     * previous values that we had of subscription mode value
     */
    var previousSubscriptionMode: Long? = null,

    /**
     * previous values that we had of olpLicenseIsTrial
     */
    var previousOlpLicenseIsTrial: Boolean? = null,

    /**
     * previous values that we had for the olpLicenseState
     */
    var previousOlpLicenseState: String? = null,

    /**
     * Stores previous olp license Start Timestamp
     */
    var previousOlpLicenseStartTimestamp: Long? = null,

    /**
     * Stores previous olp license End Timestamp
     */
    var previousOlpLicenseEndTimestamp: Long? = null,

    /**
     * The current serial number on device
     */
    var productSerialNumber: String? = null,

    /**
     * Whether platforms have had auto-renew failures, per platform.
     */
    var hasAutoRenewPaymentFailure: Boolean? = null

) {
    /**
     * Prints every field in declaration order, including the account id and both serial numbers.
     * Keep it in step with the constructor when fields are added or renamed.
     */
    override fun toString(): String =
        "GenLicenseParameters(licensesCount=$licensesCount, licensesLeft=$licensesLeft" +
            ", nonActiveProducts=$nonActiveProducts, olpAccountId=$olpAccountId, olpAccountOwner=$olpAccountOwner" +
            ", olpFreeLicenseExpirationTimestamp=$olpFreeLicenseExpirationTimestamp" +
            ", olpLicenseAttributes=$olpLicenseAttributes, olpLicenseEndTimestamp=$olpLicenseEndTimestamp" +
            ", olpLicenseEndWithGraceTimestamp=$olpLicenseEndWithGraceTimestamp" +
            ", olpLicenseIsTrial=$olpLicenseIsTrial, olpLicenseStartTimestamp=$olpLicenseStartTimestamp" +
            ", olpLicenseState=$olpLicenseState, olpLicenseType=$olpLicenseType, olpPartnerId=$olpPartnerId" +
            ", olpProductFamilyId=$olpProductFamilyId, olpProductId=$olpProductId" +
            ", olpSku=$olpSku, olpFeatureSetId=$olpFeatureSetId, previousProductSerialNumber=$previousProductSerialNumber" +
            ", previousOlpLicenseType=$previousOlpLicenseType" +
            ", previousSubscriptionMode=$previousSubscriptionMode, previousOlpLicenseIsTrial=$previousOlpLicenseIsTrial" +
            ", previousOlpLicenseState=$previousOlpLicenseState" +
            ", previousOlpLicenseStartTimestamp=$previousOlpLicenseStartTimestamp" +
            ", previousOlpLicenseEndTimestamp=$previousOlpLicenseEndTimestamp, productSerialNumber=$productSerialNumber" +
            ", hasAutoRenewPaymentFailure=$hasAutoRenewPaymentFailure)"

    /**
     * Value equality over every field, so two instances built separately from the same parameters
     * compare equal. Null equals only null, so an unset field never matches a set one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this admits only GenLicenseParameters itself and never a subtype
        // with extra state.
        if (other !is GenLicenseParameters) return false
        if (licensesCount != other.licensesCount) return false
        if (licensesLeft != other.licensesLeft) return false
        // List equality is element by element and order-sensitive. The same products in a
        // different order make the instances unequal.
        if (nonActiveProducts != other.nonActiveProducts) return false
        if (olpAccountId != other.olpAccountId) return false
        if (olpAccountOwner != other.olpAccountOwner) return false
        if (olpFreeLicenseExpirationTimestamp != other.olpFreeLicenseExpirationTimestamp) return false
        if (olpLicenseAttributes != other.olpLicenseAttributes) return false
        if (olpLicenseEndTimestamp != other.olpLicenseEndTimestamp) return false
        if (olpLicenseEndWithGraceTimestamp != other.olpLicenseEndWithGraceTimestamp) return false
        // For the Boolean? fields, null is distinct from false. An unknown trial or owner flag is
        // not treated as "not trial" or "not owner".
        if (olpLicenseIsTrial != other.olpLicenseIsTrial) return false
        if (olpLicenseStartTimestamp != other.olpLicenseStartTimestamp) return false
        if (olpLicenseState != other.olpLicenseState) return false
        if (olpLicenseType != other.olpLicenseType) return false
        if (olpPartnerId != other.olpPartnerId) return false
        if (olpProductFamilyId != other.olpProductFamilyId) return false
        if (olpProductId != other.olpProductId) return false
        if (olpSku != other.olpSku) return false
        if (olpFeatureSetId != other.olpFeatureSetId) return false
        // The previous* values take part in equality. Two instances with the same current license
        // but a different recorded history are therefore not equal.
        if (previousProductSerialNumber != other.previousProductSerialNumber) return false
        if (previousOlpLicenseType != other.previousOlpLicenseType) return false
        if (previousSubscriptionMode != other.previousSubscriptionMode) return false
        if (previousOlpLicenseIsTrial != other.previousOlpLicenseIsTrial) return false
        if (previousOlpLicenseState != other.previousOlpLicenseState) return false
        if (previousOlpLicenseStartTimestamp != other.previousOlpLicenseStartTimestamp) return false
        if (previousOlpLicenseEndTimestamp != other.previousOlpLicenseEndTimestamp) return false
        if (productSerialNumber != other.productSerialNumber) return false
        if (hasAutoRenewPaymentFailure != other.hasAutoRenewPaymentFailure) return false
        return true
    }

    /**
     * Combines all 27 fields in declaration order with the usual multiply-by-31 scheme, matching
     * the fields equals compares. Because every field is a mutable var, changing an instance after
     * it is used as a HashMap key or HashSet element leaves it in the wrong bucket, and lookups
     * stop finding it.
     */
    override fun hashCode(): Int {
        // A null field contributes 0. For example, licensesCount = null and licensesLeft = 5 give
        // 0, then 31 * 0 + 5 = 5.
        var result = licensesCount?.hashCode() ?: 0
        result = 31 * result + (licensesLeft?.hashCode() ?: 0)
        // The lists are never null, so no null check is needed. An empty list hashes to 1, so
        // continuing the example above gives 31 * 5 + 1 = 156. Int overflow on later steps wraps
        // silently, which is expected for a hash.
        result = 31 * result + nonActiveProducts.hashCode()
        result = 31 * result + (olpAccountId?.hashCode() ?: 0)
        result = 31 * result + (olpAccountOwner?.hashCode() ?: 0)
        result = 31 * result + (olpFreeLicenseExpirationTimestamp?.hashCode() ?: 0)
        result = 31 * result + olpLicenseAttributes.hashCode()
        result = 31 * result + (olpLicenseEndTimestamp?.hashCode() ?: 0)
        result = 31 * result + (olpLicenseEndWithGraceTimestamp?.hashCode() ?: 0)
        result = 31 * result + (olpLicenseIsTrial?.hashCode() ?: 0)
        result = 31 * result + (olpLicenseStartTimestamp?.hashCode() ?: 0)
        result = 31 * result + (olpLicenseState?.hashCode() ?: 0)
        result = 31 * result + (olpLicenseType?.hashCode() ?: 0)
        result = 31 * result + (olpPartnerId?.hashCode() ?: 0)
        result = 31 * result + (olpProductFamilyId?.hashCode() ?: 0)
        result = 31 * result + (olpProductId?.hashCode() ?: 0)
        result = 31 * result + (olpSku?.hashCode() ?: 0)
        result = 31 * result + (olpFeatureSetId?.hashCode() ?: 0)
        result = 31 * result + (previousProductSerialNumber?.hashCode() ?: 0)
        result = 31 * result + (previousOlpLicenseType?.hashCode() ?: 0)
        result = 31 * result + (previousSubscriptionMode?.hashCode() ?: 0)
        result = 31 * result + (previousOlpLicenseIsTrial?.hashCode() ?: 0)
        result = 31 * result + (previousOlpLicenseState?.hashCode() ?: 0)
        result = 31 * result + (previousOlpLicenseStartTimestamp?.hashCode() ?: 0)
        result = 31 * result + (previousOlpLicenseEndTimestamp?.hashCode() ?: 0)
        result = 31 * result + (productSerialNumber?.hashCode() ?: 0)
        result = 31 * result + (hasAutoRenewPaymentFailure?.hashCode() ?: 0)
        return result
    }
}
