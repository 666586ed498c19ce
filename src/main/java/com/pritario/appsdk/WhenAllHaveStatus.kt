/*
 * Drops snapshots where any feature's status is null; an empty snapshot passes.
 */
package com.pritario.appsdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

internal fun <T> Flow<List<Pair<Feature, T?>>>.whenAllHaveStatus(): Flow<List<Pair<Feature, T?>>> {
    return filter { statuses -> statuses.all { (_, status) -> status != null } }
}
