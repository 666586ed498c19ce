package com.pritario.appsdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<List<Pair<Feature, FeatureStatus.AlertLevel?>>>.rankedAlertLevel(): Flow<FeatureStatus.AlertLevel> {
    // Any entry still without a level makes this throw a NullPointerException.
    return map { levels ->
        levels
            // Every feature is expected to have reported its level here
            .map { (_, alertLevel) -> alertLevel!! }
            .rank()
    }
}
