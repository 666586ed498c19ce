/*
 * Tags each value of a flow with the given feature.
 */
package com.pritario.appsdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun <T> Flow<T>.withFeature(feature: Feature): Flow<Pair<Feature, T>> {
    return map { feature to it }
}
