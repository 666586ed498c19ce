package com.rendavia.credit.model.report.model

import com.rendavia.credit.template.engine.model.ReportType
import kotlinx.serialization.Serializable

/**
 * A map to track which report types are available for a specific user.
 *
 * A report type missing from the map counts as unavailable.
 */
@Serializable
data class ReportAvailability(
    val availabilityMap: Map<ReportType, Boolean> = emptyMap()
) {
    /**
     * Check if a specific report type is available for rendering
     */
    fun isAvailable(reportType: ReportType): Boolean {
        return availabilityMap[reportType] ?: false
    }

    /**
     * Get the first available report type from a list, used for fallback.
     * Returns null if none are available.
     */
    fun getFirstAvailableFallback(fallbackOrder: List<ReportType>): ReportType? {
        // The caller's list order sets the priority. An empty list, or one with nothing available,
        // yields null.
        return fallbackOrder.firstOrNull { isAvailable(it) }
    }

    /**
     * Check if any of the specified report types are available
     */
    fun hasAnyAvailable(reportTypes: List<ReportType>): Boolean {
        // An empty list gives false.
        return reportTypes.any { isAvailable(it) }
    }

    /**
     * Get all available report types
     */
    fun getAllAvailable(): List<ReportType> {
        // Entries mapped to false are dropped. The result follows the map's iteration order.
        return availabilityMap
            .filter { it.value }
            .keys
            .toList()
    }

    companion object {
        /**
         * Build availability map from list of NextAvailablePullDate
         */
        fun fromNextPullDates(pullDates: List<NextAvailablePullDate>): ReportAvailability {
            // Entries with a duplicate userType collapse, and the last one wins. A null
            // fulfilledReportAvailable counts as unavailable.
            val map = pullDates.associate { pullDate ->
                pullDate.userType to (pullDate.fulfilledReportAvailable ?: false)
            }
            return ReportAvailability(map)
        }

        /**
         * Create empty availability (nothing available)
         */
        fun empty(): ReportAvailability = ReportAvailability(emptyMap())

        /**
         * Create availability with all types marked as available
         */
        fun allAvailable(vararg reportTypes: ReportType): ReportAvailability {
            return ReportAvailability(reportTypes.associateWith { true })
        }
    }
}
