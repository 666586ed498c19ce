/*
 * Passes each snapshot's entitlement statuses to rank; any null status makes the map throw.
 */
package com.pritario.appsdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<List<Pair<Feature, FeatureStatus.Entitlement?>>>.rankedEntitlementFlow() =
    map { it.map { (_, entitlement) -> entitlement!! }.rank() }
