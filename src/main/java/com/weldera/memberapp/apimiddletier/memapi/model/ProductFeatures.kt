/*
 * Holds the per-product feature set that Gson reads from JSON, with one property for each key
 * named in its @SerializedName. Every feature is a nullable FeatureInfo except upgradeOption, a
 * Boolean, and restorationSummary, a RestorationSummary. The getters at the end only read stored
 * properties, so callers can ask for a feature by bureau name or by 1B/3B name and get the same
 * object.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and a
 * key missing from the JSON leaves null, or false for upgradeOption. The three restoration
 * properties are var and can be replaced after parsing. copy, equals and toString cover only these
 * constructor properties, not the aliases below.
 */
data class ProductFeatures(
    @SerializedName("privacyMonitor")
    val privacyMonitor: FeatureInfo? = null,
    @SerializedName("upgradeOption")
    val upgradeOption: Boolean = false,
    @SerializedName("transactionMonitoring")
    val transactionMonitoring: FeatureInfo? = null,
    @SerializedName("investmentLoans")
    val investmentLoans: FeatureInfo? = null,
    @SerializedName("onlineAccountMonitoring")
    val onlineAccountMonitoring: FeatureInfo? = null,
    @SerializedName("creditScore_1B")
    val creditScore1b: FeatureInfo? = null,
    @SerializedName("creditScore_3B")
    val creditScore3b: FeatureInfo? = null,
    @SerializedName("creditScore1bCa")
    val creditScore1bCa: FeatureInfo? = null,
    @SerializedName("creditMonitoring_1B")
    val creditMonitoring1b: FeatureInfo? = null,
    @SerializedName("creditMonitoring_3B")
    val creditMonitoring3b: FeatureInfo? = null,
    @SerializedName("creditMonitoring1bCa")
    val creditMonitoring1bCa: FeatureInfo? = null,
    @SerializedName("creditReports_1B")
    val creditReports1b: FeatureInfo? = null,
    @SerializedName("creditReports_3B")
    val creditReports3b: FeatureInfo? = null,
    @SerializedName("creditReports1bCa")
    val creditReports1bCa: FeatureInfo? = null,
    @SerializedName("creditHistory")
    val creditHistory: FeatureInfo? = null,
    @SerializedName("creditHistoryCa")
    val creditHistoryCa: FeatureInfo? = null,
    @SerializedName("creditFreeze")
    val creditFreeze: FeatureInfo? = null,
    @SerializedName("childFreezes")
    val childFreezes: FeatureInfo? = null,
    @SerializedName("creditLocks")
    val creditLocks: FeatureInfo? = null,
    @SerializedName("phoneLocks")
    val phoneLocks: FeatureInfo? = null,
    @SerializedName("paydayLoanLocks")
    val paydayLoanLocks: FeatureInfo? = null,
    @SerializedName("identityNews")
    val identityNews: FeatureInfo? = null,
    @SerializedName("ivr")
    val ivr: FeatureInfo? = null,
    @SerializedName("nortonSecurityOnline")
    val nortonSecurityOnline: FeatureInfo? = null,
    @SerializedName("restoration")
    val restoration: FeatureInfo? = null,
    @SerializedName("restorationLite")
	var restorationLite: FeatureInfo? = null,
    @SerializedName("restorationLiteNoCases")
	var restorationLiteNoCases: FeatureInfo? = null,
    @SerializedName("restorationSummary")
	var restorationSummary: RestorationSummary? = null,
    @SerializedName("sms")
    val sms: FeatureInfo? = null,
    @SerializedName("supportChat")
    val supportChat: FeatureInfo? = null,
    @SerializedName("membershipInfo")
    val membershipInfo: FeatureInfo? = null,
    @SerializedName("socialMediaMonitoring")
    val socialMediaMonitoring: FeatureInfo? = null,
    @SerializedName("homeTitle")
    val homeTitle: FeatureInfo? = null
) {
    // Bureau-named aliases: Efx maps to the 1B feature, Exp and Tu to the 3B feature
    val creditScoreEfx: FeatureInfo?
        get() = creditScore1b
    // These getters have no backing field, so Gson neither writes nor reads them. Each call
    // returns whatever the stored property holds at that moment.
    val creditScoreExp: FeatureInfo?
        get() = creditScore3b
    // Returns the same object as creditScoreExp, so both are null when creditScore_3B was absent.
    val creditScoreTu: FeatureInfo?
        get() = creditScore3b
    val creditReportsEfx: FeatureInfo?
        get() = creditReports1b
    // Reads creditReports3b, as creditReportsTu does, so the Exp and Tu report aliases never
    // differ.
    val creditReportsExp: FeatureInfo?
        get() = creditReports3b
    val creditReportsTu: FeatureInfo?
        get() = creditReports3b
}
