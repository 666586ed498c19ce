/*
 * Models the set of product features a response can carry as one kotlinx.serialization data class,
 * whose entries are mostly nullable FeatureInfo values. Decoding fills the constructor fields from
 * JSON keys, several of them renamed through SerialName. The getters at the end only read those
 * fields back under other names. The getters have no backing fields, so they are neither read from
 * nor written to JSON.
 */
package com.rendavia.weldera.core.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every parameter has a default, so a JSON object missing any key still decodes, leaving that
 * feature null and upgradeOption false. The restoration fields are var and take part in the
 * generated equals and hashCode. Changing them after an instance is stored in a hash-based
 * collection changes how it is found.
 */
@Serializable
data class ProductFeatures(
    val privacyMonitor: FeatureInfo? = null,
    val upgradeOption: Boolean = false,
    val transactionMonitoring: FeatureInfo? = null,
    val financialWellness: FeatureInfo? = null,
    val transactionMonitoringJp: FeatureInfo? = null,
    val investmentLoans: FeatureInfo? = null,
    val onlineAccountMonitoring: FeatureInfo? = null,
    @SerialName("creditScore_1B")
    val creditScore1b: FeatureInfo? = null,
    @SerialName("creditScore_3B")
    val creditScore3b: FeatureInfo? = null,
    val creditScore1bCa: FeatureInfo? = null,
    @SerialName("creditMonitoring_1B")
    val creditMonitoring1b: FeatureInfo? = null,
    @SerialName("creditMonitoring_3B")
    val creditMonitoring3b: FeatureInfo? = null,
    val creditMonitoring1bCa: FeatureInfo? = null,
    @SerialName("creditView_1B_Gb")
    val creditView1bUk: FeatureInfo? = null,
    @SerialName("credit_1b_AU")
    val credit1bAu: FeatureInfo? = null,
    @SerialName("creditReports_1B")
    val creditReports1b: FeatureInfo? = null,
    @SerialName("creditReports_3B")
    val creditReports3b: FeatureInfo? = null,
    val creditReports1bCa: FeatureInfo? = null,
    val creditHistory: FeatureInfo? = null,
    val creditHistoryCa: FeatureInfo? = null,
    val creditFreeze: FeatureInfo? = null,
    val childFreezes: FeatureInfo? = null,
    val creditLocks: FeatureInfo? = null,
    val paydayLoanLocks: FeatureInfo? = null,
    val planDetails: FeatureInfo? = null,
    val identityNews: FeatureInfo? = null,
    val ivr: FeatureInfo? = null,
    val nortonSecurityOnline: FeatureInfo? = null,
    val restoration: FeatureInfo? = null,
    var restorationLite: FeatureInfo? = null,
    var restorationLiteNoCases: FeatureInfo? = null,
    var restorationInternational: FeatureInfo? = null,
    var restorationSummary: RestorationSummary? = null,
    val sms: FeatureInfo? = null,
    val supportChat: FeatureInfo? = null,
    val membershipInfo: FeatureInfo? = null,
    val socialMediaMonitoring: SmmFeatureInfo? = null,
    val homeTitle: FeatureInfo? = null,
    val impersonation: FeatureInfo? = null,
    val disputedAlerts: FeatureInfo? = null,
    val financialMonitoringUk: FeatureInfo? = null,
    val financialMonitoringUSCAEnhancedUI: FeatureInfo? = null,
    val idVault: FeatureInfo? = null,
    val reimbursementItps: RestorationSummary? = null,
    val deferredServicesSummary: DeferredServicesSummary? = null,
    val darkWebMonitoring: FeatureInfo? = null,
    val darkWebMonitoringForBusinesses: FeatureInfo? = null,
    val cyberInsurance: FeatureInfo? = null,
    val financialOffers: FeatureInfo? = null,
    val privacyAdvisor: FeatureInfo? = null,
    val scamProtect: FeatureInfo? = null,
    val aiAssistant: FeatureInfo? = null,
    val scamSupport: FeatureInfo? = null,
    val scamReimbursement5K: FeatureInfo? = null,
    val scamReimbursement10K: FeatureInfo? = null,
    val creditFeaturesSummary: CreditFeaturesSummary? = null
) {
    // Bureau-specific views backed by the 1B/3B features
    val creditReportsEfx: FeatureInfo?
        get() = creditReports1b

    // Exp and Tu both resolve to creditReports3b, so they always return the same instance. Giving
    // them separate data needs new constructor fields.
    val creditReportsExp: FeatureInfo?
        get() = creditReports3b

    val creditReportsTu: FeatureInfo?
        get() = creditReports3b

    // Efx reads the 1B score, while Exp and Tu below share the 3B score, matching the reports
    // getters above.
    val creditScoreEfx: FeatureInfo?
        get() = creditScore1b

    val creditScoreExp: FeatureInfo?
        get() = creditScore3b

    val creditScoreTu: FeatureInfo?
        get() = creditScore3b

    // Reads the field decoded from the key creditView_1B_Gb.
    val creditViewTu: FeatureInfo?
        get() = creditView1bUk
}
