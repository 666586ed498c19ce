package com.lanretro.nlt.internal.productinstance

import android.content.Context
import android.util.Base64
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSyntaxException
import com.lanretro.nlt.License
import com.lanretro.nlt.internal.cloudconnect.UpgradeChecker
import com.lanretro.symlog.SymLog
import java.security.MessageDigest
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This class collects multiple configuration JSON files and merges them into one object.
 * Values of the merged object that start with `@state`, `@string` or `@image` are replaced by
 * the entitlement state, the text or the image URI they refer to.
 * The merged JSON is cached together with a digest of the license PSN and the data files.
 */
class AppConfigModel(private val context: Context, private val productCoreData: ProductCoreData) {

    private companion object {
        /**
         * Feature state "enabled".
         */
        const val FEATURE_ENABLED = "enabled"

        /**
         * Feature state "disabled".
         */
        const val FEATURE_DISABLED = "disabled"

        /**
         * Feature state "hidden".
         */
        const val FEATURE_HIDDEN = "hidden"

        /**
         * Entitlement state can be used instead of a feature state, followed by "/" and one
         * of "free", "premium" or "disabled".
         */
        const val REF_ENTITLEMENT = "@state"

        /**
         * If a setting value starts with @image it refers to an image,
         * followed by "/" and the name of the image resolved by the resource model.
         */
        const val REF_IMAGE = "@image"

        /**
         * If a setting value starts with @string it refers to a string,
         * followed by "/" and the key of the text resolved by the resource model.
         */
        const val REF_STRING = "@string"

        const val SETTINGS_JSON = "settings.json"
        const val PREF_NAME = "nlt.appconfig"
        const val KEY_RESOURCE_DIGEST = "digest"
        const val KEY_MERGED_JSON = "merged_json"
    }

    private val licenseAttribute = LicenseModel(context, productCoreData)
    private val dataFiles = productCoreData.appConfigFiles
    private val resourceModel = ResourceModel(context, productCoreData)

    /**
     * Computed once per instance, so entitlement and license changes after first access are not
     * reflected until a new model is built.
     */
    private val mergedConfigJson by lazy {
        val digest = digest()
        val sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // The cache is used only when PSN, file timestamps and file URLs all hash to the stored
        // digest.
        val digestCached: String? = sharedPreferences.getString(KEY_RESOURCE_DIGEST, "")
        try {
            if (digest == digestCached) {
                SymLog.d("nlt", "AppConfigModel::mergedConfigJson, use cached json")
                val cached = sharedPreferences.getString(KEY_MERGED_JSON, "{}")
                // The cache holds unresolved references, so `@state`, `@string` and `@image` are
                // resolved again on every load.
                iterateJson(JsonParser().parse(cached).asJsonObject)

            } else {
                SymLog.i("nlt", "AppConfigModel::mergedConfigJson, merging json files")
                // Files are merged in list order, so a later file overrides keys set by an earlier
                // one.
                var json = JsonObject()
                dataFiles.forEach {
                    SymLog.d("nlt", "Merging ${it.url}")
                    val settings = it.getFileText(SETTINGS_JSON)
                    val jsonObject = JsonParser().parse(settings).asJsonObject
                    json = mergeJson(json, jsonObject)
                }
                // Saved before iterateJson, which rewrites `json` in place; saving afterwards
                // would freeze resolved entitlement states into the cache.
                sharedPreferences.edit()
                        .putString(KEY_RESOURCE_DIGEST, digest)
                        .putString(KEY_MERGED_JSON, Gson().toJson(json))
                        .apply()
                iterateJson(json)
            }
        } catch (e: JsonSyntaxException) {
            SymLog.e("nlt", "AppConfigModel::mergedConfigJson $e")
            JsonObject()
        } catch (e: IllegalStateException) {
            SymLog.e("nlt", "AppConfigModel::mergedConfigJson $e")
            JsonObject()
        }
    }

    /**
     * Retrieve the configuration object as JSON.
     * @return a merged JSON object constructed from multiple JSON files.
     */
    suspend fun getFeatureSetting() = withContext(Dispatchers.IO) {
        // Return empty json if there is no app config file
        if (dataFiles.isEmpty()) {
            // The lazy merge is never started here, so the preferences are neither read nor
            // written.
            JsonObject()
        } else {
            mergedConfigJson
        }
    }

    /**
     * Sorting makes the digest independent of file order. For example, timestamps 200 and 100
     * become "100,200". A file without metadata counts as -1.
     */
    private fun digest(): String {
        val psn = licenseAttribute.sku.psn
        val metadata = dataFiles.map { it.getMetadata()?.getLastModified() ?: -1L }.sorted().joinToString(",") { it.toString() }
        val urls = dataFiles.map { it.url }.sorted().joinToString(",")
        val input = psn + metadata + urls
        val digest = MessageDigest.getInstance("SHA-256").digest(input.toByteArray())
        return Base64.encodeToString(digest, Base64.NO_WRAP)
    }

    /**
     * Nested objects merge key by key, recursively. Arrays and primitives from `incoming` replace
     * the existing value whole. `existing` is modified and returned.
     */
    private fun mergeJson(existing: JsonElement?, incoming: JsonObject): JsonObject {
        if (existing == null || !existing.isJsonObject) {
            return incoming
        }
        val jsonObject = existing.asJsonObject
        for ((key, value) in incoming.entrySet()) {
            if (value.isJsonObject) {
                jsonObject.add(key, mergeJson(jsonObject.get(key), value.asJsonObject))
            } else {
                jsonObject.add(key, value)
            }
        }
        return jsonObject
    }

    /**
     * push and poll both work at the head of the list, so nodes are visited depth-first. Every
     * leaf is written back as a string, so a number 5 becomes "5".
     */
    private fun iterateJson(root: JsonObject): JsonObject {
        val queue = LinkedList<JsonElement>()
        queue.push(root)
        while (queue.isNotEmpty()) {
            val peek = queue.poll()
            if (peek.isJsonObject) {
                val asJsonObject = peek.asJsonObject
                val entrySet = asJsonObject.entrySet()
                for (entry in entrySet) {
                    val key = entry.key
                    val value = entry.value

                    if (value.isJsonObject || value.isJsonArray) {
                        queue.push(value)
                    } else {
                        val string = if (value.isJsonNull) "" else value.asString ?: ""
                        asJsonObject.addProperty(key, resolveReference(string))
                    }
                }
            } else if (peek.isJsonArray) {
                val asJsonArray = peek.asJsonArray
                @Suppress("LocalVariableName")
                var _i = 0
                asJsonArray.forEach { element ->
                    if (element.isJsonObject || element.isJsonArray) {
                        queue.push(element)
                    } else {
                        asJsonArray.set(_i, JsonPrimitive(resolveReference(if (element.isJsonNull) "" else element.asString ?: "")))
                    }
                    _i += 1
                }
            }
        }
        return root
    }

    private fun resolveReference(value: String): String {
        val indexOfSlash = value.indexOf('/')
        // Values without "/" are returned unchanged.
        if (indexOfSlash == -1) {
            return value
        }
        // For example, "@string/title" looks up the key "title". An unresolved text or image
        // becomes "".
        val substring = value.substring(indexOfSlash + 1)
        return when {
            value.startsWith(REF_ENTITLEMENT) -> resolveEntitlement(substring)
            value.startsWith(REF_STRING) -> resourceModel.getText(substring) ?: ""
            value.startsWith(REF_IMAGE) -> resourceModel.getImageUri(substring)?.toString() ?: ""
            else -> value
        }
    }

    private fun resolveEntitlement(claim: String): String {
        return when (claim) {
            "free" -> {
                FEATURE_ENABLED
            }
            "premium" -> {
                // Premium features stay disabled until the product instance is COMPLETE.
                if (productCoreData.productInstanceState != ProductInstanceState.COMPLETE) {
                    FEATURE_DISABLED
                } else {
                    populateLicenseStateForEnableIfPremium()
                }
            }
            "disabled" -> {
                FEATURE_DISABLED
            }
            else -> FEATURE_HIDDEN
        }
    }

    private fun populateLicenseStateForEnableIfPremium(): String {
        // The branch order matters: an invalid local license or a required upgrade disables the
        // feature before the product state is checked.
        when {
            !licenseAttribute.isLicenseLocalCopyValid -> {
                return FEATURE_DISABLED
            }
            UpgradeChecker(context).isUpgradeRequired() -> {
                return FEATURE_DISABLED
            }
            licenseAttribute.productState == License.ProductState.Trial -> {
                return FEATURE_ENABLED
            }
            licenseAttribute.productState == License.ProductState.Premium -> {
                return FEATURE_ENABLED
            }
            licenseAttribute.productState == License.ProductState.Expired -> {
                // An expired license keeps the feature only during post-activation grace.
                if (licenseAttribute.state.postActivationGrace) {
                    return FEATURE_ENABLED
                }
                return FEATURE_DISABLED
            }
            else -> return FEATURE_DISABLED
        }
    }
}
