/*
 * Reads feature definitions from the application's manifest meta-data, where every key starting
 * with the feature-configuration prefix names a raw JSON resource decoded into a FeatureJson whose
 * icon and title resource names are then resolved to ids. Entry-point tag priorities and the
 * feature extra each come from one fixed key pointing at a raw JSON resource. A missing key (id 0)
 * yields an empty map or null with a warning. All lookups go through the metaData extension and
 * readRawResource.
 */
package com.pritario.appsdk

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.annotation.RawRes
import java.nio.charset.Charset
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * A [FeatureConfigurationV2] which reads/parses the feature definitions from the application's
 * manifest meta-data and the json raw resources it references.
 */
class ManifestFeatureConfiguration : FeatureConfigurationV2 {

    /**
     * Falls back to an empty Bundle when the application declares no meta-data, so keySet and
     * getInt need no null checks. getInt returns 0 for an absent key. Each access queries the
     * PackageManager again.
     */
    private val Context.metaData get() = packageManager.getApplicationInfo(
        packageName,
        PackageManager.GET_META_DATA
    ).metaData ?: Bundle()

    override fun getMetadata(context: Context): List<FeatureMetadata> {
        return context.metaData.keySet()
            .asSequence()
            .filter { it.startsWith(KEY_FEATURE_CONFIGURATION_PREFIX) }
            .map { key ->
                val resId = context.metaData.getInt(key)
                // Decoding failures and unreadable resources propagate out of getMetadata,
                // aborting the whole list.
                Json.decodeFromString(
                    FeatureJson.serializer(),
                    context.readRawResource(resId)
                ).apply {
                    // getIdentifier returns 0 when no resource matches. With a null type, the name
                    // must carry its type, as in "drawable/ic_feature".
                    icon = getResourceId(context, iconResName)
                    title = getResourceId(context, titleResName)
                }
            }
            .toList()
    }

    override fun getEntryPointTagPriorities(context: Context): Map<String, Int> {
        val resId = context.metaData.getInt(KEY_ENTRY_POINT_PRIORITY)
        // 0 is the Bundle default for a missing key, so it means "not configured".
        return if (0 != resId) {
            Json.decodeFromString<Map<String, Int>>(context.readRawResource(resId))
        } else {
            LH.appSdk.w("No entry point priority config")
            mapOf()
        }
    }

    override fun getFeatureExtra(context: Context): FeatureExtra? {
        val resId = context.metaData.getInt(KEY_FEATURE_EXTRA)
        return if (0 != resId) {
            FeatureExtra.fromJson(context.readRawResource(resId))
        } else {
            LH.appSdk.w("App", "No feature extra config")
            null
        }
    }

    /**
     * Decodes with the platform default charset; use closes the stream even if reading throws.
     */
    private fun Context.readRawResource(@RawRes resId: Int): String {
        return resources
            .openRawResource(resId)
            .bufferedReader(Charset.defaultCharset())
            .use { it.readText() }
    }

    @SuppressLint("DiscouragedApi")
    private fun getResourceId(context: Context, key: String): Int {
        return context.resources.getIdentifier(key, null, context.packageName)
    }

    private companion object {
        @Deprecated("Use Manifest config instead")
        const val KEY_ENTRY_POINT_PRIORITY = "entrypoint.priority"
        @Deprecated("Use Manifest config instead")
        const val KEY_FEATURE_CONFIGURATION_PREFIX = "feature.configuration"
        @Deprecated("Use Manifest config instead")
        const val KEY_FEATURE_EXTRA = "feature.extra"
    }
}
