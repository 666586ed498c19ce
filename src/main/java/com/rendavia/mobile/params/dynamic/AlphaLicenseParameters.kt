/*
 * Holds license and subscription values as one mutable record whose fields can each be set on
 * their own, with defaults for anything never filled in.
 */
package com.rendavia.mobile.params.dynamic

/**
 * Optional values default to null and lists to empty. alphaLicenseType is the one non-nullable
 * number, so it starts at -1. Since every field is a var and data-class equality uses all of them,
 * changing a field changes equals and hashCode.
 */
data class AlphaLicenseParameters(
    var avgMachineId: String? = null,
    var alphaLicenseFeatures: List<String> = emptyList(),
    var alphaLicenseType: Int = -1,
    var otherAppsActiveFeatures: List<String> = emptyList(),
    var licenseSubscriptionLength: Int? = null,
    var licenseExpirationTimestamp: Long? = null,
    var mobileAppAlphaLicenseType: String? = null,
    var containerId: String? = null,
    var connectionsCountThirtyDays: Long? = null,
    var activeProducts: List<String> = emptyList(),
    var avAlphaLicensingType: String? = null,
    var daysSinceLastPayment: Long? = null,
    var sharedLicense: Boolean? = null,
    var subscriptionMode: Long? = null,
    var licenseName: String? = null,
    var autoRenewalStatus: Long? = null,
    var licenseCreatedTimestamp: Long? = null
)
