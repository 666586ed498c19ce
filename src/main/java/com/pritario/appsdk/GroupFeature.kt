/*
 * Derives a group feature's statuses from the member features listed in the app's feature extra
 * under this feature's id. The status getters use only members with groupStatus set.
 * latestStatuses turns the app's feature flow into snapshots that pair each member with its latest
 * value. Snapshots are held back until every member has reported, then combined: entitlement and
 * setup take the maximum, and the alert and ftux statuses use rank(). With no qualifying members,
 * entitlement is a fixed ENABLED and the other statuses are null.
 */
package com.pritario.appsdk

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest

open class GroupFeature(context: Context, metadata: FeatureMetadata) : Feature(context, metadata) {
    /**
     * Null when the app has no feature extra, no group is listed for this id, or the group is
     * empty. Computed once on first access, without locking.
     */
    val featureIds: Set<String>? by lazy(LazyThreadSafetyMode.NONE) {
        val featureExtra = requireApp().featureExtra ?: return@lazy null
        featureExtra.featureGroups?.get(featureId)?.map {
            it.featureId
        }?.takeIf {
            it.isNotEmpty()
        }?.toSet()
    }
    /**
     * Same lookup as featureIds, but keeps only members whose groupStatus is true.
     */
    val statusFeatureIds: Set<String>? by lazy(LazyThreadSafetyMode.NONE) {
        val featureExtra = requireApp().featureExtra ?: return@lazy null
        featureExtra.featureGroups?.get(featureId)?.filter {
            it.groupStatus
        }?.map {
            it.featureId
        }?.takeIf {
            it.isNotEmpty()
        }?.toSet()
    }

    protected val app: App by lazy(LazyThreadSafetyMode.NONE) {
        this.requireApp()
    }

    /**
     * Each read builds a new LiveData. Unlike the other statuses, entitlement reads getFeatureFlow
     * rather than getVisibleFeatureFlow.
     */
    override val entitlement: LiveData<FeatureStatus.Entitlement>
        get() = statusFeatureIds?.let {
            app.getFeatureFlow(it)
                .latestStatuses { feature -> feature.entitlement }
                .filter { list -> list.all { pair -> pair.second != null } }
                .map { list -> list.maxOf { pair -> pair.second!! } }
                .asLiveData()
        } ?: MutableLiveData<FeatureStatus.Entitlement>(FeatureStatus.Entitlement.ENABLED)

    override val setup: LiveData<FeatureStatus.Setup>?
        get() = statusFeatureIds?.let {
            app.getVisibleFeatureFlow(it)
                .latestStatuses { feature -> feature.setup }
                .filter { list -> list.all { pair -> pair.second != null } }
                .map { list -> list.maxOf { pair -> pair.second!! } }
                .asLiveData()
        }

    override val alertStatus: LiveData<FeatureStatus.AlertStatus>?
        get() = statusFeatureIds?.let {
            app.getVisibleFeatureFlow(it)
                .latestStatuses { feature -> feature.alertStatus }
                .filter { list -> list.all { pair -> pair.second != null } }
                .map { list -> list.map { pair -> pair.second!! }.rank() }
                .asLiveData()
        }

    override val alertLevel: LiveData<FeatureStatus.AlertLevel>?
        get() = statusFeatureIds?.let {
            app.getVisibleFeatureFlow(it)
                .latestStatuses { feature -> feature.alertLevel }
                .filter { list -> list.all { pair -> pair.second != null } }
                .map { list -> list.map { pair -> pair.second!! }.rank() }
                .asLiveData()
        }

    override val ftux: LiveData<FeatureStatus.Ftux>?
        get() = statusFeatureIds?.let {
            app.getVisibleFeatureFlow(it)
                .latestStatuses { feature -> feature.ftux }
                .filter { list -> list.all { pair -> pair.second != null } }
                .map { list -> list.map { pair -> pair.second!! }.rank() }
                .asLiveData()
        }

    // Pairs each feature with its latest status and emits a snapshot of all pairs on every change;
    // a feature whose status has not arrived yet keeps a null second.
    private fun <T> Flow<List<Feature>>.latestStatuses(
        status: (Feature) -> LiveData<T>?
    ): Flow<List<Pair<Feature, T?>>> = transformLatest { features ->
        val sources = features.mapNotNull { feature -> status(feature)?.let { feature to it } }
        // One null slot per source, in source order. transformLatest cancels the previous
        // collection on each new feature list, so this state never mixes two lists.
        val merged = sources.map { Pair<Feature, T?>(it.first, null) }.toMutableList()
        emitAll(
            sources.map { (element, liveData) ->
                liveData.asFlow().map { Pair<Feature, T?>(element, it) }
            }.merge().map { pair ->
                val index =
                    merged.indexOfFirst { it.first == pair.first }
                // Replaces the slot of the first entry equal to the emitted feature. Other slots
                // keep their last value, so one member's update still yields a full snapshot.
                if (index != -1) {
                    merged[index] = pair
                }
                // Emits a copy, so later updates to merged do not change snapshots already sent
                // downstream.
                merged.toList()
            }
        )
    }

}
