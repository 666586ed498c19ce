package com.pritario.appsdk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.pritario.appsdk.FeatureStatus.Entitlement
import com.pritario.appsdk.FeatureStatus.Entitlement.DISABLED
import com.pritario.appsdk.FeatureStatus.Entitlement.ENABLED
import com.pritario.appsdk.FeatureStatus.Entitlement.HIDDEN

/**
 * An entitlement is visible when it is either enabled or disabled
 */
val Entitlement?.visible: Boolean
    get() = this == ENABLED || this == DISABLED

/**
 * Combines list of Entitlements into one entitlement, according to a priority
 */
fun Collection<Entitlement>.rank():Entitlement =
    firstOrNull { it == ENABLED }
        ?: firstOrNull { it == DISABLED }
        ?: HIDDEN

/**
 * Combines list of [FeatureStatus.Setup] into one setup, according to a priority
 */
fun Collection<FeatureStatus.Setup>.rank():FeatureStatus.Setup =
    firstOrNull { it == FeatureStatus.Setup.REQUIRED }
        ?: FeatureStatus.Setup.DONE

/**
 * Combines list of [FeatureStatus.AlertStatus] into one alert status, according to the rank of alert levels
 */
fun Collection<FeatureStatus.AlertStatus>.rank():FeatureStatus.AlertStatus =
    map { it.alertLevel }.rank().let { rank ->
        FeatureStatus.AlertStatus(
            rank,
            sumOf { it.openIssuesCount },
            sumOf { it.ignoredIssuesCount },
        )
    }
  /**
 * Combines list of [FeatureStatus.AlertLevel] into a highest level among them. Returns just one status
 */
fun Collection<FeatureStatus.AlertLevel>.rank(): FeatureStatus.AlertLevel {
  val levels = this
  // Priority is HIGH, MEDIUM, LOW, NONE, NEUTRAL. The first matching instance is returned as is,
  // and an empty collection yields a new NONE().
  return levels.firstOrNull { it is FeatureStatus.AlertLevel.HIGH }
         ?: levels.firstOrNull { it is FeatureStatus.AlertLevel.MEDIUM }
         ?:levels.firstOrNull { it is FeatureStatus.AlertLevel.LOW }
         ?:levels.firstOrNull { it is FeatureStatus.AlertLevel.NONE }
         ?:levels.firstOrNull { it is FeatureStatus.AlertLevel.NEUTRAL }
         ?: FeatureStatus.AlertLevel.NONE()

}

/**
 * Combines list of [FeatureStatus.Ftux] into a first unnoticed, or first noticed or Ftux Unnecessary
 */
fun Collection<FeatureStatus.Ftux>.rank():FeatureStatus.Ftux  =
        firstOrNull { it == FeatureStatus.Ftux.Unnoticed }
            ?: firstOrNull { it == FeatureStatus.Ftux.Noticed }
            ?: FeatureStatus.Ftux.Unnecessary

@Suppress("UNCHECKED_CAST")
fun <T, R> currentValueLiveData(sources: List<LiveData<T>>, block: (values: List<T>) -> R): MediatorLiveData<R> {
    val cache = sources

    // Compute up front only when there are no sources or some source already holds a value.
    // Otherwise observers would first see block applied to an empty list.
    val initialValue: Boolean = when {
        cache.isEmpty() -> true
        cache.any { it.value != null } -> true
        else -> false
    }

    return object : MediatorLiveData<R>() {
        /**
         * Source values that the current value was computed from
         */
        private var sourceValues: List<T?> = emptyList()

        init {
            if (initialValue) {
                // This runs inside the constructor and sets value, so construction must happen on
                // the main thread in that case.
                setValueInternal()
            }

            cache.forEach { liveData ->
                addSource(liveData) {
                    setValueInternal()
                }
            }
        }

        private fun setValueInternal() {
            // Null sources are dropped, so block may get fewer values than sources, and indexes
            // need not match sources.
            val allValues = cache.mapNotNull { it.value }
            val newValue = block(allValues)
            // This snapshot keeps nulls by position, so a source becoming set or cleared counts as
            // a change even when block returns an equal result.
            val newSourceValues = cache.map { it.value }

            val valueIsSame = newValue == value
            val sourcesAreSame = newSourceValues == sourceValues

            // The value is re-emitted when either the result or the inputs changed.
            if (!valueIsSame || !sourcesAreSame) {
                value = newValue
                sourceValues = newSourceValues
            }
        }
    }
}
