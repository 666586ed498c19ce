package com.pritario.appsdk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

class App(
    val context: Context,
    val scheme: String,
    featureConfiguration: FeatureConfiguration = ManifestFeatureConfiguration()
) : LifecycleOwner {

    private val lifecycleRegistry: LifecycleRegistry by lazy {
        LifecycleRegistry(this)
    }

    /**
     * The map is keyed by the given context and keeps that context and this App referenced until
     * another App is created.
     */
    init {
        // Only the most recently created App is kept in the map
        applicationToAppMap.also {
            it.clear()
            it[context] = this
        }
    }

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    /**
     * States run one step ahead of the callback names: onCreate gives STARTED, onStart gives
     * RESUMED, and onStop falls back to STARTED.
     */
    fun onCreate() {
        LH.appSdk.d("onCreate: ${lifecycleRegistry.currentState}")
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    fun onDestroy() {
        LH.appSdk.d("onDestroy: ${lifecycleRegistry.currentState}")
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    fun onConfigurationChanged(newConfig: Configuration) {
        for (feature in features) {
            feature.onConfigurationChanged(newConfig)
        }
    }

    fun onStart() {
        LH.appSdk.d("onStart: ${lifecycleRegistry.currentState}")
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    fun onStop() {
        LH.appSdk.d("onStop: ${lifecycleRegistry.currentState}")
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    val versionName: String by lazy {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName!!
    }

    val versionCode: Int by lazy {
        // toInt drops the upper 32 bits of the long version code.
        context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toInt()
    }

    /**
     * Map of entryPointTag -> priority.
     */
    val entryPointTagPriorityMap: Map<String, Int> by lazy {
        featureConfiguration.getEntryPointTagPriorities(context)
    }

    /**
     * List of feature metadata.
     */
    val featureMetadata: List<FeatureMetadata> by lazy {
        featureConfiguration.getMetadata(context)
    }

    /**
     * Optional extra; only available when the configuration is a [FeatureConfigurationV2].
     */
    val featureExtra: FeatureExtra? by lazy {
        featureConfiguration
            .let { it as? FeatureConfigurationV2 }
            ?.getFeatureExtra(context)
    }

    private val _featureCreatedLiveData = MutableLiveData<List<String>>()
    val featureCreatedLiveData: LiveData<List<String>> = _featureCreatedLiveData

    private val _featureDestroyedLiveData = MutableLiveData<List<String>>()
    val featureDestroyedLiveData: LiveData<List<String>> = _featureDestroyedLiveData

    private val _features = mutableListOf<Feature>()
    /**
     * Returns a copy, so later create or destroy calls do not affect callers iterating it.
     */
    val features: List<Feature>
        get() = _features.toList()

    fun createFeatures(featuresToCreate: Set<String> = emptySet()) {
        val instantiatedFeatures = instantiateFeatures(featuresToCreate)
        createFeatures(instantiatedFeatures)
    }

    /**
     * will destroy all features excluding ones whose id you pass in.
     */
    fun destroyFeatures(featuresToExclude: Set<String> = emptySet()) {
        val features = mutableListOf<Feature>()
        val destroyedFeatureIds = mutableListOf<String>()
        val sw = System.currentTimeMillis()
        // Features are destroyed in list order. If one onDestroy throws, _features stays
        // unchanged, still listing those already destroyed, and nothing is published.
        _features.forEach {
            if (!featuresToExclude.contains(it.featureId)) {
                destroyedFeatureIds.add(it.featureId)
                val sw = System.currentTimeMillis()
                it.onDestroy()
                val diff = System.currentTimeMillis() - sw
                LH.appSdk.i("$it: ${it.featureId}.onDestroy took $diff ms")
            } else {
                features.add(it)
            }
        }
        val diff = System.currentTimeMillis() - sw
        LH.appSdk.i("Features onDestroy took $diff ms")

        _features.clear()
        _features.addAll(features)

        if (destroyedFeatureIds.isNotEmpty()) {
            // LiveData.setValue must run on the main thread, so this method must be called there.
            _featureDestroyedLiveData.value = destroyedFeatureIds
        }
    }

    /**
     * Calls onClearData on all features.
     */
    fun clearFeatureData() = features.forEach { it.onClearData() }

    @VisibleForTesting
    private fun instantiateFeatures(
        ids: Set<String> = emptySet()
    ): List<Feature> {
        val sw = System.currentTimeMillis()
        val currentFeatureIds = _features.map { it.featureId }.toSet()

        val instantiateFeatures = mutableListOf<Feature>()
        (if (ids.isNotEmpty()) featureMetadata.filter { ids.contains(it.featureId) } else featureMetadata).forEach { metadata ->
            val feature = if (currentFeatureIds.contains(metadata.featureId)) {
                null
            } else {
                try {
                    Feature.newInstance(
                        context = context,
                        featureMetaData = metadata
                    )
                } catch (e: RuntimeException) {
                    throw RuntimeException("Failed to create feature ${metadata.featureClass}", e)
                }
            }

            if (feature != null) {
                instantiateFeatures.add(feature)
            }
        }

        val diff = System.currentTimeMillis() - sw
        LH.appSdk.i("Instantiate features took $diff ms")
        return instantiateFeatures
    }

    @VisibleForTesting
    internal fun createFeatures(newFeatures: List<Feature>) {
        val sw = System.currentTimeMillis()
        // These are added before any onCreate runs, so features already lists them. If one
        // onCreate throws, the later ones stay listed without being created.
        _features.addAll(newFeatures)
        LH.appSdk.i("features new=${newFeatures.size} total=${_features.size}")
        newFeatures.forEach {
            val sw = System.currentTimeMillis()
            it.onCreate()
            val diff = System.currentTimeMillis() - sw
            LH.appSdk.i("$it: ${it.featureId}.onCreate() took $diff ms")
        }
        val newlyCreatedFeatureIds = newFeatures.map { it.featureId }

        // Empty batches are not published, so observers only see calls that created something.
        if (newlyCreatedFeatureIds.isNotEmpty()) {
            _featureCreatedLiveData.value = newlyCreatedFeatureIds
        }
        val diff = System.currentTimeMillis() - sw
        LH.appSdk.i("Features onCreate took $diff ms")
    }

    companion object {
        private val applicationToAppMap = mutableMapOf<Context, App>()

        /**
         * This is a read-only view of the same map, so it reflects each later replacement.
         */
        val applicationToApp: Map<Context, App> = applicationToAppMap
    }
}

/**
 * Locate the [App] given the host [Application] or other [Context].
 */
fun <T : Context> T.requireApp(): App = App.applicationToApp[applicationContext]!!

/**
 * Locate the [App] given the host [Activity].
 */
fun <T : Activity> T.requireApp(): App = applicationContext.requireApp()

/**
 * Locate the [App] given the host [Fragment].
 */
fun <T : Fragment> T.requireApp(): App = requireContext().applicationContext.requireApp()

/**
 * Locate the [App] given the host [AndroidViewModel].
 */
fun <T : AndroidViewModel> T.requireApp(): App = getApplication<Application>().requireApp()

/**
 * Locate the [App] given the host [Feature] context.
 */
fun <T : Feature> T.requireApp(): App = context.requireApp()

/**
 * Locate the [App] given the host [Context] (an Application, Activity or Service).
 */
@JvmName("requireAppOf")
fun requireApp(context: Context): App = context.requireApp()

/**
 * Locate the [App] given the host [Fragment].
 */
@JvmName("requireAppOf")
fun requireApp(fragment: Fragment): App = fragment.requireApp()
/**
 * Combines [App.featureCreatedLiveData] and [App.featureDestroyedLiveData] into a single change
 * signal: starts as false and turns true whenever a feature is created or destroyed.
 */
val App.featureChangedLiveData: LiveData<Boolean>
    get() = MediatorLiveData<Boolean>().apply {
        // A fresh mediator is built on every read, so each caller gets its own. Its value only
        // acts as a trigger: repeated true values still reach observers, and downstream code
        // re-reads the feature list on each one.
        value = false
        addSource(featureCreatedLiveData) { value = true }
        addSource(featureDestroyedLiveData) { value = true }
    }

/** Orders the features as given by [featureIds], dropping those whose id is not listed. */
fun List<Feature>.orderByFeatureId(featureIds: Set<String>): List<Feature> {
    // An empty id set means no filtering or reordering, so the list is returned as is.
    return if (featureIds.isEmpty()) this
    else {
        val byId = associateBy { it.featureId }
        // Output follows the iteration order of featureIds, not the list order. For example,
        // features [a, b, c] with ids {c, a} give [c, a]. For duplicate feature ids, the last
        // feature in the list wins.
        featureIds.mapNotNull { id -> byId[id] }
    }
}

/** LiveData based flow built on [getFeatureFlow]. */
@Suppress("unused")
@Deprecated("", ReplaceWith("getFeatureFlow", "com.pritario.appsdk.getFeatureFlow"))
fun App.getFeatureLiveData(featureIds: Set<String> = setOf()): LiveData<Set<Feature>> =
    getFeatureFlow(featureIds).map { it.toSet() }.asLiveData()

/** LiveData based flow built on [getVisibleFeatureFlow]. */
@Suppress("unused")
@Deprecated("", ReplaceWith("getVisibleFeatureFlow", "com.pritario.appsdk.getVisibleFeatureFlow"))
fun App.getVisibleFeatureLiveData(featureIds: Set<String> = setOf()): LiveData<Set<Feature>> =
    getVisibleFeatureFlow(featureIds).map { it.toSet() }.asLiveData()

/** LiveData based flow built on [getFlatEntryPointFlow]. */
@Suppress("unused")
@Deprecated("", ReplaceWith("getEntryPointsFlow", "com.pritario.appsdk.getEntryPointsFlow"))
fun App.getEntryPointsLiveData(
    purpose: String,
    specs: Set<String> = setOf("NoSpec"),
    featureIds: Set<String> = emptySet()
): LiveData<List<EntryPoint>> = getFlatEntryPointFlow(purpose, specs, featureIds).asLiveData()

/**
 * The trigger value is ignored; each emission re-reads the current features.
 */
fun App.getFeatureFlow(featureIds: Set<String> = setOf()): Flow<List<Feature>> =
    featureChangedLiveData.asFlow()
        .map { _ ->
            val features = features
            if (featureIds.isEmpty()) {
                features
            } else {
                features
                    .filter { it.featureId in featureIds }
                    .orderByFeatureId(featureIds)
            }
        }
        .distinctUntilChanged()

/**
 * Pairs each active [Feature] with the latest value emitted by the flow [flowBlock] returns for
 * it. Features for which [flowBlock] returns null are left out; until a feature's flow emits, its
 * value is null.
 */
inline fun <reified T> App.getFeatureFlow(
    featureIds: Set<String> = setOf(),
    crossinline flowBlock: suspend (feature: Feature) -> Flow<T>?
): Flow<List<Pair<Feature, T?>>> = getFeatureFlow(featureIds).flatMapLatest { features ->
    val featureValues = mutableListOf<Pair<Feature, T?>>()
    // Entries are added in the same order as the flows and start as null. This way a snapshot
    // lists every feature even before its flow emits.
    val flows = features.mapNotNull { feature ->
        flowBlock(feature)?.let { flow ->
            featureValues.add(feature to null)
            // Each value is tagged with its feature, so the merged stream can tell which entry to
            // replace.
            flow.map { feature to it }
        }
    }
    if (flows.isNotEmpty()) {
        flows.merge().map { (updatedFeature, value) ->
            // Replace the entry of the feature that emitted and publish a snapshot
            val index = featureValues.indexOfFirst { it.first === updatedFeature }
            // Matching is by identity, so features that are equal but distinct keep separate
            // entries.
            featureValues[index] = updatedFeature to value
            // A copy is emitted because featureValues keeps changing after this emission.
            featureValues.toList()
        }.distinctUntilChanged()
    } else {
        // Emitting one empty list gives downstream collectors a value when no feature supplies a
        // flow.
        flowOf(emptyList())
    }
}

/**
 * Provides a [Flow] built by [flowBlock] over the features, as long as the [Feature] with the
 * given [featureId] is active.
 */
inline fun <reified T> App.getGroupFeatureFlow(
    featureId: String,
    unique: Boolean = false,
    crossinline flowBlock: suspend (feature: Feature) -> Flow<T>?
): Flow<List<Pair<Feature, T?>>> = getFeatureFlow(setOf(featureId)).flatMapLatest { features ->
    if (features.isEmpty()) {
        // Emits empty while the group feature is inactive. flatMapLatest cancels the inner flows
        // when the group feature goes away.
        flowOf(emptyList())
    } else {
        // With unique set, only the group feature itself is tracked; otherwise all active features
        // are.
        getFeatureFlow(if (unique) setOf(featureId) else emptySet(), flowBlock)
    }
}

/** Provides a [Flow] for all visible [Feature]s. */
fun App.getVisibleFeatureFlow(featureIds: Set<String> = setOf()): Flow<List<Feature>> =
    getFeatureFlow(featureIds) { feature -> feature.entitlement.asFlow() }
        .map { featuresEntitlement ->
            featuresEntitlement.mapNotNull { (feature, entitlement) ->
                if (entitlement.visible) feature else null
            }
        }

/**
 * Pairs each visible [Feature] with the latest value emitted by the flow [flowBlock] returns for
 * it; until a feature's flow emits, its value is null.
 */
inline fun <reified T> App.getVisibleFeatureFlow(
    featureIds: Set<String> = setOf(),
    crossinline flowBlock: suspend (feature: Feature) -> Flow<T>
): Flow<List<Pair<Feature, T?>>> = getVisibleFeatureFlow(featureIds).flatMapLatest { features ->
    val featureValues = mutableListOf<Pair<Feature, T?>>()
    // The block here never returns null, so every visible feature gets an entry.
    val flows = features.map { feature ->
        val flow = flowBlock(feature)
        featureValues.add(feature to null)
        flow.map { feature to it }
    }
    if (flows.isNotEmpty()) {
        flows.merge().map { (updatedFeature, value) ->
            // Replace the entry of the feature that emitted and publish a snapshot
            val index = featureValues.indexOfFirst { it.first === updatedFeature }
            featureValues[index] = updatedFeature to value
            featureValues.toList()
        }.distinctUntilChanged()
    } else {
        flowOf(emptyList())
    }
}

/**
 * Provides a [Flow] of the entry points of every visible [Feature] for the given [purpose] and
 * [specs].
 */
fun App.getEntryPointFlow(
    purpose: String,
    specs: Set<String> = setOf("NoSpec"),
    featureIds: Set<String> = emptySet()
): Flow<List<EntryPointResult>> =
    getVisibleFeatureFlow(featureIds) { feature ->
        feature.getEntryPoints(purpose, specs).asFlow()
    }.map { results ->
        results.map { (feature, entryPoints) -> EntryPointResult(feature, entryPoints.orEmpty()) }
    }

/**
 * Entry points are flattened in feature order.
 */
fun App.getFlatEntryPointFlow(
    purpose: String,
    specs: Set<String> = setOf("NoSpec"),
    featureIds: Set<String> = emptySet()
): Flow<List<EntryPoint>> =
    getEntryPointFlow(purpose, specs, featureIds).map { results -> results.flatMap { it.entryPoints.orEmpty() } }.distinctUntilChanged()