/*
 * Passes only snapshots in which every feature has a non-null Ftux status; empty lists pass.
 */
package com.pritario.appsdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

internal fun Flow<List<Pair<Feature, FeatureStatus.Ftux?>>>.ftuxCompleteFlow() =
    filter { it.all { (_, ftux) -> ftux != null } }
