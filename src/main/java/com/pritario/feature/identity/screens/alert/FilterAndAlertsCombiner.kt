package com.pritario.feature.identity.screens.alert

/**
 * Combiner that combines filter active flag with alerts list.
 */
internal class FilterAndAlertsCombiner() {
    suspend fun transform(
        isFilterActive: Boolean,
        alerts: List<MultiTypeListItem>
    ): Pair<Boolean, List<MultiTypeListItem>> {
        // Only pairs the values; FilterActiveCollector checks the flag further down.
        return isFilterActive to alerts
    }
}
