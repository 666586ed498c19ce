/*
 * Holds one plan's flags, identifiers and nested detail objects as Gson reads them from JSON, with
 * a default for each key the payload leaves out.
 */
package com.pritario.weldera.api.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor, and Gson keeps these
 * defaults for any key that is absent. isUpgradable and sku read the keys upgradeOption and
 * packageCode. showFcra alone can be changed after parsing.
 */
data class Plan(
    @SerializedName("upgradeOption") val isUpgradable: Boolean? = true,
    @SerializedName("hasNoFeatures") val hasNoFeatures: Boolean = false,
    @SerializedName("permissionGranted") val permissionGranted: Boolean = true,
    @SerializedName("name") val name: String? = null,
    @SerializedName("packageCode") val sku: String? = null,
    @SerializedName("enrollmentTerm") val enrollmentTerm: String? = null,
    @SerializedName("needsTermsConditions") val needsTermsConditions: Boolean = false,
    @SerializedName("productFeatures") val productFeatures: ProductFeatures? = null,
    @SerializedName("marketingDetails") val marketingDetails: MarketingDetails? = null,
    @SerializedName("canChangePlan") val canChangePlan: Boolean = false,
    @SerializedName("canChangeBillingCycle") val canChangeBillingCycle: Boolean = false,
    @SerializedName("showFcra") var showFcra: Boolean = false,
    @SerializedName("showBilling") val showBilling: Boolean = false,
    @SerializedName("canCancel") val canCancel: Boolean = false
)
