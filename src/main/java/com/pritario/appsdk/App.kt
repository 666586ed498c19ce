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
import androidx.lifecycle.MutableLiveData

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
fun <T : Activity> T.requireApp(): App = (applicationContext as Context).requireApp()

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
