/*
 * Keeps decrypted content keys in two tiers. One is an in-memory LRU cache bounded by the
 * configured maximum. The other holds JSON strings in secure preferences, named "contentKey"
 * followed by the key id. Storing writes the preference first and then the cache. Reading tries
 * the cache, falls back to secure storage, decodes the value and puts it back into the cache.
 * cleanData empties both tiers.
 */
package com.torvovan.idvault.service.init

import com.torvovan.idvault.api.models.DecryptedContentKey
import com.torvovan.idvault.di.IsolatedKoinComponent
import com.torvovan.idvault.service.SettingsManager
import com.torvovan.idvault.settings.SecurePreferences
import com.torvovan.idvault.utils.LRUCache

import io.github.aakira.napier.Napier

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class ContentKeyStore(
    private val settingsManager: SettingsManager,
    private val securePreferences: SecurePreferences,
    private val json: Json
) : IsolatedKoinComponent() {

    // content key LRU cache
    private val cache = LRUCache<String, DecryptedContentKey>(
        maxSize = settingsManager.maxContentKeysInCache
    )

    suspend fun storeContentKey(key: DecryptedContentKey) {
        // first store to the secureStorage
        val string = toJsonFromDecryptedContentKey(decryptedContentKey = key)
        // The preference is written before the cache. If putString throws, the in-memory cache is
        // left unchanged.
        securePreferences.sharedPreferences().putString(
            key = secretKey(key.id),
            value = string,
        )
        cache.put(key = key.id, value = key)
        Napier.d("persisted content key to secure store ${key.id}", tag = "ITPS-KMP ID VAULT SDK")
    }


    suspend fun getContentKey(id: String): DecryptedContentKey? {
        // try to fetch the key from the cache
        val cachedKey = cache.get(id)
        if (cachedKey != null) {
            return cachedKey
        }

        // if atp this key is not an already stored key
        val secureStorageDataString = securePreferences.sharedPreferences().getString(
            key = secretKey(id),
            defaultValue = ""
        )

        // A missing entry returns null and caches nothing, so the next call checks secure storage
        // again.
        if (secureStorageDataString.isEmpty())
            return null

        // else, let's decode the key
        val key = fromJsonToDecryptedContentKey(secureStorageDataString)

        // let's cache the key
        cache.put(key = id, value = key)

        return key
    }

    private fun secretKey(id: String): String {
        // For id "abc" the preference name is "contentKeyabc".
        return "contentKey$id"
    }

    fun toJsonFromDecryptedContentKey(decryptedContentKey: DecryptedContentKey): String {
        return Json.encodeToString(value = decryptedContentKey)
    }

    fun fromJsonToDecryptedContentKey(decryptedContentKeyJson: String): DecryptedContentKey {
        // Malformed stored JSON makes decodeFromString throw. getContentKey does not catch this,
        // so the error reaches its caller.
        return json.decodeFromString(decryptedContentKeyJson)
    }

    suspend fun cleanData() {
        cache.clear()
        // Any preference whose name contains "contentKey" is removed, including names not built by
        // secretKey. The matching names are collected into a list before each one is removed.
        securePreferences
            .sharedPreferences()
            .keys.filter { it.contains("contentKey") }
            .toList()
            .forEach {
                Napier.d(
                    message ="cleaning up key from  securePreferences $it",
                    tag = "ITPS-KMP ID VAULT SDK"
                )
                securePreferences.sharedPreferences().remove(it)
            }
    }
}
