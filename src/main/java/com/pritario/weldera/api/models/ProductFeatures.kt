/*
 * Holds a product's feature set as read from JSON by Gson, with one nullable FeatureInfo per
 * feature key and an upgradeOption flag that defaults to false. Keys ending in _1B and _3B map
 * onto properties with the Efx and Tu suffixes, and three computed properties expose the Tu values
 * again under Exp names.
 */
package com.pritario.weldera.api.models

import com.google.gson.annotations.SerializedName

/**
 * Any feature key missing from the payload leaves its property null, so callers must null-check
 * each FeatureInfo before using it.
 */
data class ProductFeatures constructor (
        @SerializedName("privacyMonitor")
        val privacyMonitor: FeatureInfo? = null,
        @SerializedName("upgradeOption")
        val upgradeOption: Boolean = false,
        @SerializedName("creditLocks")
        val creditLocks: FeatureInfo? = null,
        @SerializedName("phoneLocks")
        val phoneLocks: FeatureInfo? = null,
        @SerializedName("transactionMonitoring")
        val transactionMonitoring: FeatureInfo? = null,
        @SerializedName("investmentLoans")
        val investmentLoans: FeatureInfo? = null,
        @SerializedName("onlineAccountMonitoring")
        val onlineAccountMonitoring: FeatureInfo? = null,
        @SerializedName("creditScore_1B")
        val creditScoreEfx: FeatureInfo? = null,
        @SerializedName("creditScore_3B")
        val creditScoreTu: FeatureInfo? = null,
        @SerializedName("creditScore1bCa")
        val creditScore1bCa: FeatureInfo? = null,
        @SerializedName("creditMonitoring_1B")
        val creditMonitoringEfx: FeatureInfo? = null,
        @SerializedName("creditMonitoring_3B")
        val creditMonitoringTu: FeatureInfo? = null,
        @SerializedName("creditMonitoring1bCa")
        val creditMonitoring1bCa: FeatureInfo? = null,
        @SerializedName("creditReports_1B")
        val creditReportsEfx: FeatureInfo? = null,
        @SerializedName("creditReports_3B")
        val creditReportsTu: FeatureInfo? = null,
        @SerializedName("creditReports1bCa")
        val creditReports1bCa: FeatureInfo? = null,
        @SerializedName("creditHistoryCa")
        val creditHistoryCa: FeatureInfo? = null,
        @SerializedName("creditHistory")
        val creditHistory: FeatureInfo? = null
) {
    // Has no backing field, so Gson ignores it, and each read returns the same object as
    // creditScoreTu (key creditScore_3B).
    val creditScoreExp get() = creditScoreTu
    // Returns the creditMonitoringTu value, from key creditMonitoring_3B.
    val creditMonitoringExp get() = creditMonitoringTu
    // Returns the creditReportsTu value, from key creditReports_3B.
    val creditReportsExp get() = creditReportsTu
}
