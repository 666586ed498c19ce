/*
 * Supplies the secret key for an alias from the Android keystore. On first request it generates
 * the key and stores it there, using the algorithm, block mode, padding and key size from the
 * given config. The keystore is opened and loaded in the constructor, so construction itself can
 * throw. deleteAlias removes the keystore entry and two preference entries whose names are derived
 * from the alias.
 */
package com.evtevo.securecache.internal.keystore

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties

import java.security.GeneralSecurityException
import java.security.Key
import java.security.KeyStore

import javax.crypto.KeyGenerator

class KeyStoreHelper(
    context: Context,
    private val config: SymmetricCipherConfig
) {
    //region Private fields
    private val sharedPreferences: SharedPreferences
    private val androidKeyStore: KeyStore?
    //endregion

    //region Internal methods
    /**
     * Gets secret key with alias.
     * If key exists in AndroidKeystore, loads it, otherwise generates it.
     * If keystore is not available, returns null.
     * @param alias
     * @return Key
     * @throws GeneralSecurityException
     */
    @Throws(GeneralSecurityException::class)
    fun getSecretKey(alias: String): Key? {
        if (androidKeyStore == null) {
            return null
        }
        return getSecretKeyForAndroidM(alias)
    }

    @SuppressLint("WrongConstant")
    @Throws(GeneralSecurityException::class)
    private fun getSecretKeyForAndroidM(alias: String): Key? {
        // An existing entry is returned as is, so later config changes do not alter a key created
        // earlier under the same alias.
        if (androidKeyStore!!.containsAlias(alias)) {
            return androidKeyStore.getKey(alias, null)
        }
        val kgen = KeyGenerator.getInstance(config.algorithm, ANDROID_KEY_STORE)
        // Randomized encryption is turned off so the keystore accepts the IV that the caller
        // passes in the spec; the keystore provider stores the generated key under the alias.
        kgen.init(
            KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(config.blockMode)
                .setEncryptionPaddings(config.padding)
                .setRandomizedEncryptionRequired(false)
                .setKeySize(config.keySize)
                .build()
        )
        return kgen.generateKey()
    }

    /**
     * Deletes key entry with alias
     * @param alias
     * @throws GeneralSecurityException
     */
    @Throws(GeneralSecurityException::class)
    fun deleteAlias(alias: String) {
        if (androidKeyStore != null) {
            androidKeyStore.deleteEntry(alias)
        }
        // apply writes the preference removals asynchronously; the keystore entry has already been
        // deleted at this point.
        sharedPreferences.edit()
            .remove(getEncryptedPrefKey(alias))
            .remove(getPlaintextPrefKey(alias))
            .apply()
    }
    //endregion

    //region Private methods
    @Throws(GeneralSecurityException::class)
    private fun loadKeyStore(): KeyStore {
        val androidKeyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
        // The Android keystore must be loaded with null parameters before its entries can be read.
        androidKeyStore.load(null)
        return androidKeyStore
    }

    private fun getEncryptedPrefKey(alias: String): String {
        return "EncryptedSecretKey-$alias"
    }

    private fun getPlaintextPrefKey(alias: String): String {
        return "PlaintextSecretKey-$alias"
    }
    //endregion

    companion object {

        //region Private constants
        private const val TAG = "KeyStoreHelper"
        private const val ANDROID_KEY_STORE = "AndroidKeyStore"
        private const val PREF_NAME = "KeyStoreHelper"
        //endregion
    }

    init {
        androidKeyStore = loadKeyStore()
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }
}
