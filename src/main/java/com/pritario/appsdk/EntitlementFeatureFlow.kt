/*
 * Combines each feature's entitlement LiveData into one flow of snapshot lists, with one pair per
 * feature in input order; a status stays null until that feature first emits, and repeated equal
 * snapshots are dropped.
 */
package com.pritario.appsdk

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

internal fun entitlementFeatureFlow(ftuxList: List<Feature>) =
    flow<List<Pair<Feature, FeatureStatus.Entitlement?>>> {
        val initial = mutableListOf<Pair<Feature, FeatureStatus.Entitlement?>>()
        ftuxList.mapNotNull { feature ->
            feature.entitlement.asFlow().also {
                // Placeholders are added before any value arrives, so every snapshot has one entry
                // per feature.
                initial.add(feature to null)
            }.run {
                this.map { feature to it }
            }
        }.run {
            // no entitlements registered: emit empty list
            if (isEmpty()) {
                flowOf(emptyList())
            } else {
                merge().map { featurePair ->
                    // replace the entry of the feature that emitted and publish a snapshot
                    val index = initial.indexOfFirst { it.first == featurePair.first }
                    // With equal features, only the first matching entry is updated.
                    if (index != -1) {
                        initial[index] = featurePair
                    }
                    // Copy so that later updates to initial cannot change a snapshot already
                    // emitted.
                    initial.toList()
                }.distinctUntilChanged()
            }
        }.also { mergedFlow ->
            emitAll(mergedFlow)
        }
    }
