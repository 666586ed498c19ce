/*
 * Defines the status values a Feature exposes and merges the statuses of several sources into one.
 * Property delegates collect LiveData streams from a list of features, or from a feature's managed
 * settings, and hand them to currentValueLiveData. That function recomputes a combined value with
 * a rank function whenever any source emits. Each rank keeps the highest-priority value present
 * and falls back to a default on an empty list. Every delegate builds its LiveData on first read
 * and returns the same instance afterwards.
 */
package com.pritario.appsdk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlin.reflect.KProperty
import androidx.lifecycle.MediatorLiveData
import com.pritario.appsdk.FeatureStatus.Entitlement
import com.pritario.appsdk.FeatureStatus.Entitlement.DISABLED
import com.pritario.appsdk.FeatureStatus.Entitlement.ENABLED
import com.pritario.appsdk.FeatureStatus.Entitlement.HIDDEN

class FeatureStatus {
    sealed class AlertLevel {
        /**
         * The when has no else branch, so each new AlertLevel subclass needs a branch here and in
         * hashtags. The provider runs on every read, so the text is produced fresh each time.
         */
        val description: String
            get() = when (this) {
                is HIGH -> descriptionProvider()
                is MEDIUM -> descriptionProvider()
                is LOW -> descriptionProvider()
                is NONE -> descriptionProvider()
                is NEUTRAL -> descriptionProvider()
            }

        val hashtags: String
            get() = when (this) {
                is HIGH -> hashTags
                is MEDIUM -> hashTags
                is LOW -> hashTags
                is NONE -> hashTags
                is NEUTRAL -> hashTags
            }

        /**
         * Equality of these data classes includes the descriptionProvider function object, so two
         * levels with equal hashTags but different provider objects are not equal.
         */
        data class HIGH(
            val descriptionProvider: () -> String = { "" },
            val hashTags: String = ""
        ) : AlertLevel()

        data class MEDIUM(
            val descriptionProvider: () -> String = { "" },
            val hashTags: String = ""
        ) : AlertLevel()

        data class LOW(
            val descriptionProvider: () -> String = { "" },
            val hashTags: String = ""
        ) : AlertLevel()

        data class NONE(
            val descriptionProvider: () -> String = { "" },
            val hashTags: String = ""
        ) : AlertLevel()

        data class NEUTRAL(
            val descriptionProvider: () -> String = { "" },
            val hashTags: String = ""
        ) : AlertLevel()
    }

    enum class Entitlement {
        ENABLED,
        DISABLED,
        HIDDEN
    }

    sealed class Ftux {
        data object Unnecessary : Ftux()
        data object Unnoticed : Ftux()
        data object Noticed : Ftux()
    }

    enum class Setup {
        REQUIRED,
        DONE
    }

    data class AlertStatus(
        val alertLevel: AlertLevel,
        val openIssuesCount: Int = 0,
        val ignoredIssuesCount: Int = 0
    )

    /**
     * Defaults describe a hidden feature with no other status known; null fields mean the value is
     * absent.
     */
    data class Snapshot(
        val entitlement: Entitlement = Entitlement.HIDDEN,
        val setup: Setup? = null,
        val alertStatus: AlertStatus? = null,
        val alertLevel: AlertLevel? = null,
        val ftux: Ftux? = null
    )

    /**
     * Attribute Delegates
     */

    class AlwaysEnabledEntitlement {
        operator fun getValue(thisRef: Feature, property: KProperty<*>): LiveData<Entitlement> {
            // A new LiveData is created on every read, already holding ENABLED, so observers get
            // it at once.
            return MutableLiveData(Entitlement.ENABLED)
        }
    }

    /*
     * Helper property delegates
     */
    @Deprecated(message = "Use GroupFeature")
    open class FeatureListSetup(private val featureListProvider : () -> List<Feature>) {

        /**
         * Built once and cached, so featureListProvider is called only on the first read; later
         * changes to the list are not picked up.
         */
        private var setupLiveData: LiveData<Setup>? = null

        operator fun getValue(thisRef: Feature, property: KProperty<*>): LiveData<Setup> {
            if (setupLiveData == null) {
                // Features whose setup is null drop out of the merge.
                val setupList = featureListProvider().mapNotNull { feature ->
                    feature.setup
                }
                // Setup rank yields REQUIRED if any source is REQUIRED, else DONE, including when
                // no feature reports a setup.
                setupLiveData = setupList.currentValueLiveData { setupData ->
                    setupData.rank()
                }
            }
            return setupLiveData!!
        }
    }

    @Deprecated(message = "Use GroupFeature")
    open class FeatureListEntitlement(private val featureListProvider : () -> List<Feature>) {

        private var entitlementLiveData: LiveData<Entitlement>? = null

        operator fun getValue(thisRef: Feature, property: KProperty<*>): LiveData<Entitlement> {
            if (entitlementLiveData == null) {
                // map, not mapNotNull, is used here, so every feature contributes. Rank yields
                // ENABLED if any is enabled, else DISABLED if any is disabled, else HIDDEN.
                entitlementLiveData = featureListProvider().map { feature ->
                    feature.entitlement
                }.currentValueLiveData { entitlementData ->
                    entitlementData.rank()
                }
            }
            return entitlementLiveData!!
        }
    }

    @Deprecated(message = "Use GroupFeature")
    open class FeatureListAlertStatus(private val featureListProvider : () -> List<Feature>) {

        private var alertStatusLiveData: LiveData<AlertStatus>? = null

        /**
         * Open so subclasses can choose their own rule for the combined level; the default takes
         * the highest level present.
         */
        open fun computeAlertLevel(alertLevelList: Collection<AlertLevel>): AlertLevel {
            return alertLevelList.rank()
        }

        /**
         * Issue counts are summed across features, e.g. open counts 2 and 3 give 5, while the
         * level comes from computeAlertLevel.
         */
        operator fun getValue(thisRef: Any, property: KProperty<*>): LiveData<AlertStatus> {
            if (alertStatusLiveData == null) {
                alertStatusLiveData = featureListProvider().mapNotNull { feature ->
                    feature.alertStatus
                }.currentValueLiveData { alertStatusData ->
                    AlertStatus(
                        alertLevel = computeAlertLevel(alertStatusData.map { it.alertLevel }),
                        openIssuesCount = alertStatusData.map { it.openIssuesCount }.sum(),
                        ignoredIssuesCount = alertStatusData.map { it.ignoredIssuesCount }.sum()
                    )
                }
            }
            return alertStatusLiveData!!
        }
    }

    @Deprecated(message = "Use GroupFeature")
    open class FeatureListAlertLevel(val featureListProvider : () -> List<Feature>) {

        private var alertLevelLiveData: LiveData<AlertLevel>? = null

        operator fun getValue(thisRef: Feature, property: KProperty<*>): LiveData<AlertLevel> {
            if (alertLevelLiveData == null) {
                // Alert level rank returns the first HIGH, else the first MEDIUM, and so on down
                // to NEUTRAL; an empty list gives a NONE with empty description.
                alertLevelLiveData = featureListProvider().mapNotNull { feature ->
                    feature.alertLevel
                }.currentValueLiveData { alertLevelData ->
                    alertLevelData.rank()
                }
            }
            return alertLevelLiveData!!
        }
    }

    @Deprecated(message = "Use GroupFeature")
    open class FeatureListFtux(private val featureListProvider : () -> List<Feature>) {

        private var ftuxLiveData: LiveData<Ftux>? = null

        operator fun getValue(thisRef: Feature, property: KProperty<*>): LiveData<Ftux> {
            if (ftuxLiveData == null) {
                ftuxLiveData = featureListProvider().mapNotNull { feature ->
                    feature.ftux
                }.currentValueLiveData { ftuxData ->
                    ftuxData.rank()
                }
            }
            return ftuxLiveData!!
        }
    }

    class ManagedEntitlement {
        private var entitlementLiveData: LiveData<Entitlement>? = null

        /**
         * The cache lives in the delegate instance, not in the feature, so the feature passed on
         * the first read decides the result.
         */
        operator fun getValue(feature: Feature, property: KProperty<*>): LiveData<Entitlement> {
            if (entitlementLiveData == null) {
                entitlementLiveData = listOf(feature.managedSettings).currentValueLiveData {
                    // Takes the "config" entry of the first settings value. A missing value, a
                    // missing key, or any string other than "enabled" or "disabled" maps to
                    // HIDDEN.
                    val config = it.getOrNull(0)?.get("config")?.asString
                    when (config) {
                        "enabled" -> Entitlement.ENABLED
                        "disabled" -> Entitlement.DISABLED
                        else -> Entitlement.HIDDEN
                    }
                }
            }
            return entitlementLiveData!!
        }
    }
}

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
  // The first matching element wins, so its description and hashtags are kept. For example, LOW,
  // HIGH(a), HIGH(b) gives HIGH(a).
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
fun <T, R> List<LiveData<T>>.currentValueLiveData(block: (values: List<T>) -> R): MediatorLiveData<R> {
    val cache = this

    // Decides whether to compute a value before any source emits: always for an empty list, where
    // the block sees an empty list and rank returns its default, and whenever at least one source
    // already holds a value. With all sources unset, observers see nothing until one emits.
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
                // Runs during construction and sets value, so building the mediator must then
                // happen on the main thread, as LiveData.setValue requires.
                setValueInternal()
            }

            // MediatorLiveData observes these sources only while it has active observers, so
            // updates arrive only while it is observed.
            cache.forEach { liveData ->
                addSource(liveData) {
                    setValueInternal()
                }
            }
        }

        private fun setValueInternal() {
            // Sources without a value are left out, so the block only sees values that are
            // present.
            val allValues = cache.mapNotNull { it.value }
            val newValue = block(allValues)
            val newSourceValues = cache.map { it.value }

            val valueIsSame = newValue == value
            val sourcesAreSame = newSourceValues == sourceValues

            // Emits when either the result or any source value changed. For example, sources
            // REQUIRED, DONE change to REQUIRED, REQUIRED: the rank stays REQUIRED, but the
            // sources differ, so observers are notified again. Identical repeats are suppressed.
            if (!valueIsSame || !sourcesAreSame) {
                value = newValue
                sourceValues = newSourceValues
            }
        }
    }
}
