/*
 * Writes each emitted pair into the caller-owned merged list by feature, skipping features absent
 * from it, and emits a copy of the whole list.
 */
package com.pritario.appsdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<Pair<Feature, FeatureStatus.Ftux?>>.mergeFtuxFlow(
    merged: MutableList<Pair<Feature, FeatureStatus.Ftux?>>
) = map { ftuxPairFlow ->
    val index = merged.indexOfFirst { it.first == ftuxPairFlow.first }
    if (index != -1) {
        merged[index] = ftuxPairFlow
    }
    merged.toList()
}
