package com.evtevo.securecache

import android.content.Context
import android.content.SharedPreferences.Editor
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import com.evtevo.securecache.internal.keystore.DataCipher
import com.lanretro.symlog.SymLog
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.security.GeneralSecurityException
import java.util.concurrent.Executors
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * A private shared preference for your modules.
 *
 * The values are encrypted before stored.
 *
 * Note:
 * 1. If an exception occurs during encryption, the data should be saved as raw String.
 * For decryption, a data should have a prefix to indicate if it is encrypted or not.
 *
 */
@Suppress("TooGenericExceptionCaught", "RedundantVisibilityModifier")
public class SecureSharedPreference(
    private val context: Context,
    preferenceName: String?,
    /**
     * An alias used by the platform KeyStore.
     */
    private val keyStoreAlias: String) {

    /**
     * Use for saving the raw data. Data could be encrypted (new version) or plain text (if an exception occurs, etc.)
     */
    private val sharedPreferences by lazy {
        context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
    }

    private val dataCipher by lazy {
        Provider.getDataCipher(
            context = context,
            keyStoreAlias = keyStoreAlias,
            version = ENCRYPT_VERSION
        )
    }

    private var spEditor: Editor? = null

    // Set while the stored data is being migrated, because putString() calls back into checkVersionUpgrade()
    private var isUpgrading = false

    private fun checkVersionUpgrade() {
        val encryptVersion = sharedPreferences.getInt(KEY_ENCRYPT_VERSION, 0)
        // A missing stamp reads as 0, so a file never stamped is migrated from version 0. The
        // isUpgrading guard stops the putString() calls below from re-entering this method before
        // the new stamp is written.
        if (isUpgrading || encryptVersion == ENCRYPT_VERSION) {
            return
        }
        isUpgrading = true
        // Edits the caller has not applied yet are kept aside and restored after the migration.
        val pendingEditor = spEditor
        try {
            val returnMap: MutableMap<String, String?> = HashMap()
            // All migration writes and the version stamp go into this one editor, so apply() below
            // commits them together.
            spEditor = sharedPreferences.edit()
            var oldDataCipher: DataCipher? = null
            try {
                oldDataCipher = DataCipher(
                    context = context,
                    keyStoreAlias = keyStoreAlias,
                    version = encryptVersion
                )
                decryptOldData(oldDataCipher, returnMap)
            } catch (e: GeneralSecurityException) {
                SymLog.e(TAG, "Failed to decrypt old data. Clearing them", e)
                // Android applies an editor's clear() before its puts, so any entries already
                // decrypted into returnMap are still written back.
                spEditor!!.clear()
            } catch (e: IOException) {
                SymLog.e(TAG, "Failed to decrypt old data. Clearing them", e)
                spEditor!!.clear()
            } finally {
                // clearKey() runs on the old-version cipher whether or not decryption succeeded.
                // oldDataCipher is still null if its constructor threw.
                oldDataCipher?.clearKey()
            }

            for ((key, value) in returnMap) {
                putString(key, value)
            }
            // The stamp is written only after the data has been re-put. If an exception escapes
            // before this line, nothing is applied and the migration runs again on the next call.
            spEditor!!.putInt(KEY_ENCRYPT_VERSION, ENCRYPT_VERSION)
            apply()
        } finally {
            spEditor = pendingEditor
            isUpgrading = false
        }
    }

    @Throws(UnsupportedEncodingException::class, GeneralSecurityException::class)
    private fun decryptOldData(oldDataCipher: DataCipher, returnMap: MutableMap<String, String?>) {
        // Only entries with one of the two prefixes are migrated. The unprefixed version stamp and
        // any other entries are skipped.
        for ((key, storedValue) in sharedPreferences.all) {
            if (key.startsWith(PREF_ENCRYPT_KEY) || key.startsWith(PREF_PLAINTEXT_KEY)) {
                val value: Any?
                value = if (key.startsWith(PREF_ENCRYPT_KEY)) {
                    oldDataCipher.decrypt(storedValue as String?)
                } else {
                    storedValue
                }
                val newKey: String = if (key.startsWith(PREF_ENCRYPT_KEY)) {
                    // For example, "EncryptedContent_token" (prefix length 17) becomes "token".
                    // "PlainContent_token" (prefix length 13) also becomes "token".
                    key.substring(PREF_ENCRYPT_KEY.length)
                } else {
                    key.substring(PREF_PLAINTEXT_KEY.length)
                }
                returnMap[newKey] = value as String?
            }
        }
    }

    /**
     * Store the [String] value into memory with the specified key. If an exception occurs during encryption,
     * this will store the raw data.
     *
     * @param key to store
     * @param value to store
     * @return [SecureSharedPreference]
     *
     * @deprecated Use non-blocking API to avoid ANRs
     * @see putStringAsync
     */
    @Deprecated(
        message = "Use non-blocking API to avoid ANRs",
        replaceWith = ReplaceWith("putStringAsync")
    )
    public fun putString(key: String, value: String?): SecureSharedPreference {
        // The upgrade runs first, so the new value is encrypted with the current cipher and is not
        // overwritten by migrated data in the same editor.
        checkVersionUpgrade()
        var isSuccess = true
        val newValue: String? = try {
            // Any encryption failure falls back to storing the raw value under the plain prefix
            // instead of dropping the write.
            dataCipher.encrypt(value)
        } catch (e: GeneralSecurityException) {
            // Use the alternative solution: store the plain value
            SymLog.e(TAG, "An exception occurs during encryption. Use alternative solution.", e)
            isSuccess = false
            value
        } catch (e: IOException) {
            SymLog.e(TAG, "An exception occurs during encryption. Use alternative solution.", e)
            isSuccess = false
            value
        } catch (e: RuntimeException) {
            SymLog.e(TAG, "An exception occurs during encryption. Use alternative solution.", e)
            isSuccess = false
            value
        }

        // The editor is kept across calls until apply(). Pending edits are not visible to
        // getString() or contains() before then.
        if (spEditor == null) {
            spEditor = sharedPreferences.edit()
        }

        if (isSuccess) {
            // A key lives under exactly one prefix. Writing one form removes the other, so a stale
            // copy cannot be read back.
            spEditor?.putString(getEncryptedContentPrefKey(key), newValue)
                ?.remove(getPlainContentPrefKey(key))
        } else {
            spEditor?.putString(getPlainContentPrefKey(key), newValue)
                ?.remove(getEncryptedContentPrefKey(key))
        }
        return this
    }

    /**
     * Check if the key exists.
     *
     * @param key the key
     * @return true if the value exists
     *
     * @deprecated Use non-blocking API to avoid ANRs
     * @see containsAsync
     */
    @Deprecated(
        message = "Use non-blocking API to avoid ANRs",
        replaceWith = ReplaceWith("containsAsync")
    )
    public fun contains(key: String): Boolean {
        // This does not run the version upgrade. Entries from an older version are still found
        // under the same prefixes.
        return sharedPreferences.contains(getEncryptedContentPrefKey(key))
                || sharedPreferences.contains(getPlainContentPrefKey(key))
    }

    /**
     * Retrieving [String] value from the Android's SharedPreference.
     * If decryption fails for any reason, the [defaultValue] will be returned.
     *
     * @param key defined Key used to store the data
     * @param defaultValue returns this if decryption fails or the data is not found
     *
     * @return the data if decryption is successful, or the defaultValue otherwise
     *
     * @deprecated Use non-blocking API to avoid ANRs
     * @see getStringAsync
     */
    @Deprecated(
        message = "Use non-blocking API to avoid ANRs",
        replaceWith = ReplaceWith("getStringAsync")
    )
    public fun getString(key: String, defaultValue: String?): String? {
        checkVersionUpgrade()
        return try {
            // If both prefixed entries exist, the encrypted one wins.
            if (sharedPreferences.contains(getEncryptedContentPrefKey(key))) {
                val encrypted = sharedPreferences.getString(getEncryptedContentPrefKey(key), "")
                dataCipher.decrypt(encrypted)
            } else if (sharedPreferences.contains(getPlainContentPrefKey(key))) {
                // plain text
                sharedPreferences.getString(getPlainContentPrefKey(key), "")
            } else {
                // cannot find data, return default value
                defaultValue
            }
        } catch (e: GeneralSecurityException) {
            // On failure the stored entry is left in place. Only the returned value falls back to
            // defaultValue.
            SymLog.e(TAG, "Failed to get String.", e)
            defaultValue
        } catch (e: IOException) {
            SymLog.e(TAG, "Failed to get String.", e)
            defaultValue
        } catch (e: RuntimeException) {
            SymLog.e(TAG, "Failed to get String.", e)
            defaultValue
        }
    }

    /**
     * Observe potential values at the given [key] with a flow.
     *
     * Note that the flow can emit `null`.
     *
     * @param key defined Key used to store the data
     * @param skipInitialValue when set to true, the initial value will not be retrieved
     *
     * @return the flow
     */
    public fun observeString(key: String, defaultValue: String?, skipInitialValue: Boolean = false): Flow<String?> {
        val flow: Flow<String> = callbackFlow<String?> {
            // A null changedKey, which some platform versions report after clear(), matches
            // neither name, so it causes no emission.
            val listener = OnSharedPreferenceChangeListener { _, changedKey ->
                if (changedKey == getEncryptedContentPrefKey(key)
                    || changedKey == getPlainContentPrefKey(key)) {
                    // The logical key is sent, not changedKey, so the mapping below reads through
                    // getString() with its prefix lookup and decryption. trySend is used because
                    // the listener cannot suspend.
                    trySend(key)
                }
            }
            sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
            if (!skipInitialValue) {
                // The initial value is requested after the listener is registered, so a change
                // made in between is not missed.
                send(key)
            }
            awaitClose {
                sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
            }
        } .filterNotNull()

        // Each emission re-reads the current value on the serial dispatcher. The conflated buffer
        // hands a slow collector only the latest result.
        return flow.map {
            getStringAsync(it, defaultValue)
        } .buffer(Channel.CONFLATED)
    }

    /** Mark in the editor to remove the value with the given [key]. If value not exists, will do nothing.
     *
     * @param key the key
     *
     * @return [SecureSharedPreference]
     *
     * @deprecated Use non-blocking API to avoid ANRs
     * @see removeAsync
     */
    @Deprecated(
        message = "Use non-blocking API to avoid ANRs",
        replaceWith = ReplaceWith("removeAsync")
    )
    public fun remove(key: String): SecureSharedPreference {
        if (spEditor == null) {
            spEditor = sharedPreferences.edit()
        }
        spEditor?.remove(getEncryptedContentPrefKey(key))?.remove(getPlainContentPrefKey(key))
        return this
    }

    /** Mark in the editor to remove ALL values from the preferences.
     *
     * @return [SecureSharedPreference]
     *
     * @deprecated Use non-blocking API to avoid ANRs
     * @see clearAsync
     */
    @Deprecated(
        message = "Use non-blocking API to avoid ANRs",
        replaceWith = ReplaceWith("clearAsync")
    )
    public fun clear(): SecureSharedPreference {
        if (spEditor == null) {
            spEditor = sharedPreferences.edit()
        }
        spEditor?.clear()?.putInt(KEY_ENCRYPT_VERSION, ENCRYPT_VERSION)
        return this
    }

    /** Commit the [SecureSharedPreference]. Applies all ([putString] / [remove] / [clear]) changes of this
     * SharedPreference.
     *
     * @deprecated Use non-blocking API to avoid ANRs
     * @see applyAsync
     */
    @Deprecated(
        message = "Use non-blocking API to avoid ANRs",
        replaceWith = ReplaceWith("applyAsync")
    )
    public fun apply() {
        val editor = spEditor
        if (editor != null) {
            editor.apply()
            spEditor = null
            // Editor.apply() updates the in-memory map at once, so this sees the committed edits.
            // The key is cleared only when no entries other than the version stamp remain.
            if (sharedPreferences.all.keys.all { it == KEY_ENCRYPT_VERSION }) {
                try {
                    dataCipher.clearKey()
                } catch (e: GeneralSecurityException) {
                    SymLog.e(TAG, "failed to clear keys", e)
                } catch (e: IOException) {
                    SymLog.e(TAG, "failed to clear keys", e)
                }
            }
        }
    }

    /**
     * One thread runs every *Async call, so spEditor and isUpgrading, which have no locking, are
     * touched in order. Direct calls to the deprecated methods do not go through it.
     */
    private val singleThreadDispatcher: ExecutorCoroutineDispatcher =
        Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    /** Store the [String] value into memory with the specified key. If an exception occurs during encryption,
     * this will store the raw data.
     *
     * @param key to store
     * @param value to store
     * @return [SecureSharedPreference]
     */
    public suspend fun putStringAsync(key: String, value: String?): SecureSharedPreference = withContext(singleThreadDispatcher) {
        putString(key, value)
    }

    /** Check if the key exists. The check is done asynchronously.
     *
     * @param key the key
     * @return true if the value exists
     */
    public suspend fun containsAsync(key: String): Boolean = withContext(singleThreadDispatcher) {
        contains(key)
    }

    /** Retrieving [String] value from the Android's SharedPreference.
     * If decryption fails for any reason, the [defaultValue] will be returned.
     *
     * @param key defined Key used to store the data
     * @param defaultValue returns this if decryption fails or the data is not found
     *
     * @return the data if decryption is successful, or the defaultValue otherwise
     */
    public suspend fun getStringAsync(key: String, defaultValue: String?): String? = withContext(singleThreadDispatcher) {
        getString(key, defaultValue)
    }

    /** Mark in the editor to remove the value with the given [key]. If value not exists, will do nothing.
     *
     * @param key the key
     *
     * @return [SecureSharedPreference]
     */
    public suspend fun removeAsync(key: String): SecureSharedPreference = withContext(singleThreadDispatcher) {
        remove(key)
    }

    /** Mark in the editor to remove ALL values from the preferences.
     *
     * @return [SecureSharedPreference]
     */
    public suspend fun clearAsync(): SecureSharedPreference = withContext(singleThreadDispatcher) {
        clear()
    }

    /** Commit the [SecureSharedPreference]. Applies all ([putString] / [remove] / [clear]) changes of this
     * SharedPreference.
     */
    public suspend fun applyAsync() {
        withContext(singleThreadDispatcher) {
            apply()
        }
    }

    private fun getEncryptedContentPrefKey(key: String): String {
        return PREF_ENCRYPT_KEY + key
    }

    private fun getPlainContentPrefKey(key: String): String {
        return PREF_PLAINTEXT_KEY + key
    }

    public companion object {

        /*
        This refers to which version that the cipher library was used.
         */
        public const val ENCRYPT_VERSION = 1

        /**
         * This is stored without either prefix, so decryptOldData() never treats it as user data.
         */
        private const val KEY_ENCRYPT_VERSION = "SsoSecureCacheEncryptVersion"
        private const val TAG = "SecureSharedPreference"

        /**
         * Neither prefix is a prefix of the other, so every stored name maps back to one form and
         * one logical key.
         */
        private const val PREF_ENCRYPT_KEY = "EncryptedContent_"
        private const val PREF_PLAINTEXT_KEY = "PlainContent_"
    }
}
