/*
 * Holds a member's plan details for kotlinx.serialization; each field is nullable and defaults to
 * null, so keys missing from the input decode as null.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

/**
 * The plugin-generated serializer also needs MemberInfoPlanProductFeatures to be serializable.
 */
@Serializable
data class MemberInfoPlan(
    val canChangePlan: Boolean? = null,
    val canChangeBillingCycle: Boolean? = null,
    val name: String? = null,
    val promoCode: String? = null,
    val packageCode: String? = null,
    val enrollmentTerm: String? = null,
    val needsTermsConditions: Boolean? = null,
    val showFcra: Boolean? = null,
    val isNonCreditPackage: Boolean? = null,
    val productFeatures: MemberInfoPlanProductFeatures? = null,
)
