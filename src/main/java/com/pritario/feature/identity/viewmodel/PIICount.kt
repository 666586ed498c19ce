package com.pritario.feature.identity.viewmodel

/**
 * Data class representing PII (Personally Identifiable Information) count.
 *
 * @property monitoringCount The number of items currently being monitored.
 * @property totalCount The total number of items.
 * @property failure Indicates if there was a failure.
 */
data class PIICount(
    val monitoringCount: Int? = null,
    val totalCount: Int? = null,
    val failure: Boolean = false,
)
