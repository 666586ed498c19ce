/*
 * Gson model of a plan's name, package code, marketing and feature details and its permission
 * flags. Every parameter has a default, so Kotlin generates a no-argument constructor. Gson can
 * use it, which means keys missing from the JSON keep these defaults rather than zero values.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import com.google.gson.annotations.SerializedName

/**
 * isUpgradable is read from upgradeOption and sku from packageCode. showFcra is the only var, so
 * it can be changed after parsing. An explicit JSON null sets isUpgradable to null, overriding its
 * true default.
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
  @SerializedName("canCancel") val canCancel: Boolean = false,
  @SerializedName("isDsp") val isDsp: Boolean = false,
  @SerializedName("isDwm") val isDwm: Boolean = false
)
