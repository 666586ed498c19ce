/*
 * Finds features declared in the manifest meta-data, instantiates them, drives their create,
 * clear-data and configuration callbacks, and publishes the ids of created features through
 * LiveData. initFeatures calls loadFeatureMetadata, which reads an optional "entrypoint.priority"
 * JSON map from fragment tag to priority. It then parses the raw JSON resource named by each
 * "feature.configuration" key, and each parsed result becomes a Feature through
 * Feature.newInstance. initFeatures must run before the other calls. Until then features is empty
 * and they do nothing.
 */
package com.pritario.appsdk

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.util.Log
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.nio.charset.Charset
import java.util.Collections

/**
 * Class to manage lifecycle and access to features.
 */
open class FeatureController(private val context: Context) {

    companion object {
        const val TAG = "FeatureController"
        const val TIMESTAMPS_TAG = "FeatureControllerTS"

        const val FEATURE_CONFIGURATION_PREFIX = "feature.configuration"
    }

    /**
     * Holder of created features.
     */
    private var _features: List<Feature>? = null

    /**
     * Livedata of features which are created.
     */
    internal val featureCreatedLiveData = MutableLiveData<List<String>>()

    /**
     * Retrieves a list of features.
     *
     * @return List of features.
     */
    @VisibleForTesting
    internal val features: List<Feature>
        get() = _features?.let { Collections.unmodifiableList(it) } ?: emptyList()

    /**
     * Forwards to all loaded features, whether or not createFeatures has run yet.
     */
    fun onConfigurationChanged(newConfig: Configuration) {
        features.forEach {
            it.onConfigurationChanged(newConfig)
        }
    }

    /**
     * Reads and generates the list of supported [Feature].
     */
    fun initFeatures() {
        val start = System.currentTimeMillis()

        // Any failure is wrapped with the feature's class name and aborts the whole load. The
        // assignment is then skipped, so _features keeps its previous value.
        _features = loadFeatureMetadata()
            .map { metadata ->
                try {
                    Feature.newInstance(context, metadata)
                } catch (e: Exception) {
                    throw RuntimeException("Failed to create feature object ${metadata.featureClass}", e)
                }
            }
            .toList()

        Log.d(TAG, "initFeatures: features=${features.size}")

        val end = System.currentTimeMillis()
        Log.d(TIMESTAMPS_TAG, "initFeatures took ${end - start} ms")
    }

    /**
     * Create features through its lifecycle, Feature should not do significant work and let invoke on-demand.
     */
    fun createFeatures() {
        val start = System.currentTimeMillis()

        val featureIdList = arrayListOf<String>()

        // A created feature skips onCreate but is still listed, so repeated calls never create a
        // feature twice. The LiveData always gets the full id list in load order.
        features.forEach { feature ->
            if (feature.isCreated()) {
                featureIdList.add(feature.featureId)
            } else {
                val featureStart = System.currentTimeMillis()
                feature.onCreate()
                featureIdList.add(feature.featureId)

                val end = System.currentTimeMillis()
                Log.d(TIMESTAMPS_TAG, "createFeatures for feature ${feature.featureClass} took ${end - featureStart} ms")
            }
        }
        // LiveData.setValue must be called on the main thread, so createFeatures must be too.
        featureCreatedLiveData.value = featureIdList
        val end = System.currentTimeMillis()
        Log.d(TIMESTAMPS_TAG, "createFeatures took ${end - start} ms")
    }

    /**
     * Clears data from features by delegating calling [Feature.onClearData]
     */
    fun clearFeatureData() {
        features.forEach { feature ->
            feature.onClearData()
        }
    }

    private fun readMetadataConfig(resourceId: Int): String {
        // Reads the whole resource as text in the platform default charset; use closes the stream
        // even on failure.
        return context.resources.openRawResource(resourceId).bufferedReader(Charset.defaultCharset()).use { it.readText() }
    }

    internal open fun loadFeatureMetadata(): List<FeatureMetadata> {
        val ai = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        val metaData = ai.metaData

        // Gets default entry point priority config. Entry points without a configured priority get 0.
        val entryPriorityConfigResId = metaData.getInt("entrypoint.priority")
        // getInt returns 0 when the key is absent, so 0 means no config. With {"home": 10}, an
        // entry point tagged "home" gets priority 10 and every other one gets 0.
        val entryPriorityConfig: Map<String, Int> =
            if (entryPriorityConfigResId != 0) {
                try {
                    Gson().fromJson(
                        readMetadataConfig(entryPriorityConfigResId),
                        object : TypeToken<HashMap<String, Int>>() {}.type
                    )
                } catch (e: JsonParseException) {
                    throw RuntimeException("Failed to load entrypoint.priority config", e)
                }
            } else {
                Log.w(TAG, "No entry point priority config")
                emptyMap()
            }

        // Feature order follows the Bundle's key set, which need not match the order of
        // declaration.
        return metaData.keySet()
            .filter { k -> k.startsWith(FEATURE_CONFIGURATION_PREFIX) }
            .map { k ->
                val resId = metaData.getInt(k)
                val configJson = readMetadataConfig(resId)

                // An empty resource is rejected, naming the meta-data key.
                if (configJson.isEmpty()) {
                    throw RuntimeException("Locate empty feature config for $k")
                } else {
                    try {
                        val metadata = FeatureJsonMetadata(context, configJson)
                        if (metadata.getFeatureClass().isEmpty()) {
                            throw RuntimeException("Locate empty feature class for $k")
                        }

                        metadata.getEntryPoints().forEach { entryPoint ->
                            entryPoint.priority = entryPriorityConfig[entryPoint.fragmentTag] ?: 0
                        }

                        Log.d(TAG, "Discover feature -- ${metadata.getFeatureClass()}")

                        // return@map returns this metadata from the map lambda, not from
                        // loadFeatureMetadata.
                        return@map metadata
                    } catch (e: JsonParseException) {
                        throw RuntimeException("Failed to load feature config for feature $k", e)
                    }
                }
            }
            .toList()
    }

}
