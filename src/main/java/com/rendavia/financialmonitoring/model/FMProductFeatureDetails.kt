/*
 * Groups optional feature entries for four products; each defaults to null when absent.
 */
package com.rendavia.financialmonitoring.model

data class FMProductFeatureDetails(
    val financialWellness: FMFeatureInfo? = null,
    val transactionMonitoring: FMFeatureInfo? = null,
    val transactionMonitoringJp: FMFeatureInfo? = null,
    val financialMonitoringUk: FMFeatureInfo? = null,
)
