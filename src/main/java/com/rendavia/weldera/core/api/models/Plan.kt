/*
 * Holds one plan's flags and details as decoded from JSON by kotlinx.serialization, with
 * constructor defaults filling in any missing keys and SerialName mapping the JSON keys
 * upgradeOption and packageCode onto isUpgradable and sku.
 */
package com.rendavia.weldera.core.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * marketingDetails has no default, so decoding JSON without it throws. showFcra and showFcraColp
 * are var and can be changed after decoding, while every other field is fixed.
 */
@Serializable
data class Plan(
    @SerialName("upgradeOption")
    val isUpgradable: Boolean? = true,
    val hasNoFeatures: Boolean = false,
    val permissionGranted: Boolean = true,
    val name: String? = null,
    @SerialName("packageCode")
    val sku: String? = null,
    val enrollmentTerm: String? = null,
    val needsTermsConditions: Boolean = false,
    val productFeatures: ProductFeatures? = null,
    val marketingDetails: MarketingDetails,
    val canChangePlan: Boolean = false,
    val canChangeBillingCycle: Boolean = false,
    var showFcra: Boolean = false,
    var showFcraColp: Boolean = false,
    val showBilling: Boolean = false,
    val showQuebecReimbursementOptIn: Boolean = false,
    val canCancel: Boolean = false,
    @SerialName("isDsp")
    val isDsp: Boolean = false,
    @SerialName("isDwm")
    val isDwm: Boolean = false,
    val partnerDetails: PartnerDetails? = null,
    val psn: String? = null,
    val skup: String? = null
)
