package com.pritario.appsdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// Replaces the entry of the emitting feature and emits a snapshot of all entries
internal fun <T> Flow<Pair<Feature, T?>>.latestPerFeature(visible: MutableList<Pair<Feature, T?>>): Flow<List<Pair<Feature, T?>>> {
    // Updates the given list in place; a feature not found still yields an unchanged snapshot.
    return map { pair ->
        visible.indexOfFirst { it.first == pair.first }
            .takeIf { it != -1 }
            ?.let { visible[it] = pair }

        // A copy keeps emitted snapshots from changing with later updates.
        visible.toList()
    }
}
