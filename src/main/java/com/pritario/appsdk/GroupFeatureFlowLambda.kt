package com.pritario.appsdk

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

/**
 * Looks up the group feature with [featureId] in the received list, takes its status feature ids
 * (plus the group feature itself when [includeGroupFeature] is set) and emits the feature flow for
 * those ids, transformed with [flowBlock]. Emits an empty list when no such group feature exists.
 */
internal class GroupFeatureFlowLambda(
    private val featureId: String,
    private val includeGroupFeature: Boolean,
    private val app: App,
    private val flowBlock: (List<DataResult<Any>>, Set<String>) -> List<DataResult<Any>>
) : suspend (FlowCollector<List<DataResult<Any>>>, List<GroupFeature>) -> Unit {

    override suspend fun invoke(
        p1: FlowCollector<List<DataResult<Any>>>,
        p2: List<GroupFeature>
    ) {
        val feature = p2.findWithId(featureId)

        // Null when the feature is missing or has no status feature ids; either way an empty list
        // is emitted.
        val featureIds = feature?.statusFeatureIds?.let {
            if (includeGroupFeature) it + featureId else it
        }

        val flowToEmit = featureIds?.let {
            // transformLatest cancels transforming an older feature list once a newer one arrives.
            getFeatureFlow(app, it).transformLatest(FeatureFlowTransform(flowBlock))
        } ?: flowOf(emptyList())

        // Suspends for as long as the chosen flow keeps emitting.
        p1.emitAll(flowToEmit)
    }
}
