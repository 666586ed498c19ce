/*
 * Pushes per-feature managed settings, taken from the license subscription's JSON config, into
 * each feature's managedSettings. Two coroutines trigger the same apply step, and both run only
 * while the lifecycle owner is at least STARTED. One handles newly created features, paired with
 * the current license. The other handles every license emission, applied across all features. The
 * apply step parses the config once, then resolves a config object for each feature id.
 */
package com.pritario.feature.licensing

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.gson.Gson
import com.pritario.appsdk.Feature
import com.pritario.appsdk.findWithId
import com.pritario.appsdk.requireApp
import com.pritario.license.provider.model.FeatureSetting
import com.pritario.license.provider.model.License
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

class FeatureManagedSettings(
    val context: Context, private val lifecycleOwner: LifecycleOwner
) {
    fun update() {
        val featuresFlow = context.requireApp().featureCreatedLiveData.asFlow()

        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission is a collection of feature ids, and ids with no matching feature
                // are dropped by mapNotNull.
                featuresFlow.collect { featuresIdToUpdate ->
                    val features: List<Feature> = featuresIdToUpdate.mapNotNull {
                        context.requireApp().features.findWithId(it)
                    }
                    // Only one license value is read here, because license changes are already
                    // handled by the second coroutine.
                    val license = Provider.licenseFlow.first()
                    update(license, features)
                }
            }
        }

        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                Provider.licenseFlow.collect { license ->
                    update(license, context.requireApp().features)
                }
            }
        }
    }

    private fun update(license: License?, features: List<Feature>) {
        val featureSetting = license?.subscription?.featureSetting
        LH.lf.d("FeatureManagedSettings.update: featureSetting=$featureSetting")
        update(featureSetting, features)
    }

    private fun update(
        featureSetting: FeatureSetting?, features: List<Feature>
    ) {
        val configJson = featureSetting?.configJson
        // Malformed JSON is swallowed and treated like a missing config, so every feature then
        // resolves to a null config.
        val jsonObject = if (configJson != null) {
            try {
                Json.decodeFromString<JsonObject>(configJson)
            } catch (_: Throwable) {
                null
            }
        } else null
        // Features without their own entry fall back to the hidden config, unless the config is empty
        val featureHiddenConfig = if (jsonObject?.isEmpty() == true) {
            null
        } else {
            ManagedSettings.FEATURE_HIDDEN_CONFIG
        }

        val gson = Gson()
        features.forEach { feature ->
            val config = if (jsonObject != null) {
                // A feature's entry is converted from kotlinx JSON to a Gson object through its
                // text form, and an entry of JSON null parses to null in Gson, so it also falls
                // back. Example: config {"a":{...}} gives feature a its own object and feature b
                // the hidden config.
                jsonObject[feature.featureId]?.let { jsonElement: JsonElement ->
                    gson.fromJson(jsonElement.toString(), com.google.gson.JsonObject::class.java) ?: featureHiddenConfig
                } ?: featureHiddenConfig
            } else {
                null
            }

            LH.lf.d("FeatureManagedSettings.update: ${feature.featureId} $config")
            // With a null config only the feature "licensing" is cleared, while other features
            // keep whatever value they already had.
            if (config != null) {
                feature.managedSettings.setValue(config)
            } else {
                if ("licensing" == feature.featureId) {
                    feature.managedSettings.setValue(null)
                }
            }
        }
    }
}
