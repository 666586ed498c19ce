/*
 * Describes the features that a member's plan product carries, as a kotlinx.serialization data
 * class that maps a JSON object. Every property is nullable and defaults to null, so a payload
 * that leaves out any feature key still decodes, and that feature simply reads as null; code that
 * reads an entry needs a null check first.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class MemberInfoPlanProductFeatures(
    val subscriptionCancellation: FeatureObject? = null,
    val transactionMonitoring: FeatureObject? = null,
    val investmentLoans: FeatureObject? = null,
    val upgradeOption: Boolean? = null,
    @SerialName("creditScore_1B")
    val creditScore1B: FeatureObject? = null,
    @SerialName("creditScore_3B")
    val creditScore3B: FeatureObject? = null,
    @SerialName("creditMonitoring_1B")
    val creditMonitoring1B: FeatureObject? = null,
    @SerialName("creditMonitoring_3B")
    val creditMonitoring3B: FeatureObject? = null,
    @SerialName("creditReports_1B")
    val creditReports1B: FeatureObject? = null,
    @SerialName("creditReports_3B")
    val creditReports3B: FeatureObject? = null,
    val creditHistory: FeatureObject? = null,
    val creditScore1bCa: FeatureObject? = null,
    val creditReports1bCa: FeatureObject? = null,
    val creditMonitoring1bCa: FeatureObject? = null,
    val creditHistoryCa: FeatureObject? = null,
    val nortonSecurityOnline: FeatureObject? = null,
    val privacyMonitor: FeatureObject? = null,
    val restoration: FeatureObject? = null,
    val restorationLite: FeatureObject? = null,
    val restorationLiteNoCases: FeatureObject? = null,
    val creditFreeze: FeatureObject? = null,
    val ivr: FeatureObject? = null,
    val sms: FeatureObject? = null,
    val supportChat: FeatureObject? = null,
    val identityNews: FeatureObject? = null,
    val verbalPasscode: FeatureObject? = null,
    val financialWellness: FeatureObject? = null,
    @SerialName("creditScore_1B_FW")
    val creditScore1BFW: FeatureObject? = null,
    @SerialName("creditReports_1B_FW")
    val creditReports1BFW: FeatureObject? = null,
)
