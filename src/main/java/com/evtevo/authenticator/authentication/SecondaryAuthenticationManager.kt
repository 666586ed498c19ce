package com.evtevo.authenticator.authentication

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.edit
import com.evtevo.authenticator.LH
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import kotlinx.coroutines.runBlocking

/**
 * This class is used to manage the Secondary Authentication (biometric or PIN) set up by the user.
 */
public class SecondaryAuthenticationManager(private val context: Context) {

    companion object {

        /**
         * Renaming these loses the stored setup on existing installs.
         */
        private const val SHARED_PREFERENCES_NAME = "SecondaryAuthenticationManager"
        private const val SHARED_PREFERENCES_KEY_SETUP_TYPE = "SetupAuthType"

        private const val ANDROID_KEY_STORE = "AndroidKeyStore"
        /**
         * Renaming this orphans the existing key and generates a new one.
         */
        private const val BIOMETRIC_KEY_NAME = "AuthenticatorBiometricKey"
    }

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)

    private val pinMgr: PINManager = Provider.getPINManager(context)

    /**
     * Returns `true` if there is a security method that has been set up and is operational.
     */
    @Deprecated("May cause ANRs", ReplaceWith("isAuthSetUpAsync()"))
    public val isAuthSetUp: Boolean
        get() = when (setupAuthType) {
            SecondaryAuthenticationType.Biometric,
            SecondaryAuthenticationType.Pin -> true
            SecondaryAuthenticationType.None -> false
        }

    /**
     * `true` if there is a security method that has been set up and is operational.
     */
    public suspend fun isAuthSetUpAsync(): Boolean {
        return when (getSetupAuthTypeAsync()) {
            SecondaryAuthenticationType.Biometric,
            SecondaryAuthenticationType.Pin -> true
            SecondaryAuthenticationType.None -> false
        }
    }

    /**
     * Forgets all the configuration done for the Secondary Authentication
     */
    @Deprecated("May cause ANRs", ReplaceWith("clearAuthAsync()"))
    public fun clearAuth() {
        // Removes every entry in this preferences file, so the type reads back as None; the
        // biometric Keystore key is left in place.
        sharedPreferences.edit {
            clear()
        }
        pinMgr.clearPin()
    }

    /**
     * Forgets all the configuration done for the Secondary Authentication
     */
    public suspend fun clearAuthAsync() {
        sharedPreferences.edit {
            clear()
        }
        pinMgr.clearPinAsync()
    }

    /**
     * Returns the Secondary Authentication currently set up by the user
     */
    @Deprecated("May cause ANRs", ReplaceWith("getSetupAuthTypeAsync()"))
    internal var setupAuthType: SecondaryAuthenticationType
        get() = runBlocking { getSetupAuthTypeAsync() }
        set(value) {
            // Only the chosen type is written; whether it still works is re-checked on every read.
            sharedPreferences.edit {
                putString(SHARED_PREFERENCES_KEY_SETUP_TYPE, value.name)
            }
        }

    /**
     * Returns the stored Secondary Authentication if it is still operational, otherwise [SecondaryAuthenticationType.None]
     */
    internal suspend fun getSetupAuthTypeAsync(): SecondaryAuthenticationType {
        // A missing value reads as None, but a stored name that matches no enum constant makes
        // valueOf throw IllegalArgumentException.
        val storedType =
            SecondaryAuthenticationType.valueOf(
                sharedPreferences.getString(
                    SHARED_PREFERENCES_KEY_SETUP_TYPE,
                    "None"
                ) ?: "None"
            )
        return when {

            // The stored choice is kept, but it reports None while no strong biometric is enrolled
            // or the hardware is unavailable, so it recovers once enrolment returns.
            storedType == SecondaryAuthenticationType.Biometric && canBiometricAuthenticate ->
                SecondaryAuthenticationType.Biometric

            // A Pin choice counts only while the PIN itself is still saved.
            storedType == SecondaryAuthenticationType.Pin && pinMgr.isPinSavedAsync() ->
                SecondaryAuthenticationType.Pin

            else -> return SecondaryAuthenticationType.None
        }
    }

    /**
     * Returns whether Biometric authentication can be realised. That is, whether the device has the hardware capability and the user
     * has enrolled accordingly.
     */
    internal val canBiometricAuthenticate
        get() =
            BiometricManager.from(context)
                .canAuthenticate(
                    BiometricManager.Authenticators.BIOMETRIC_STRONG
                ) == BiometricManager.BIOMETRIC_SUCCESS

    /**
     * Generates a CryptoObject to be used by a BiometricPrompt.
     * The CryptoObject ties the success of the biometric authentication to a cipher initialised with a key that is
     * stored/generated in the given device.
     *
     * @return The CryptoObject to be passed to the BiometricPrompt. A null value will be returned if the object creation fails.
     */
    public fun generateBiometricCryptoObject(): BiometricPrompt.CryptoObject? {
        // Stays null if any step throws, so callers must handle a missing CryptoObject.
        var cryptoObject: BiometricPrompt.CryptoObject? = null
        try {
            val cipher: Cipher = getCipher()
            val secKey = getOrCreateSecretKey()
            cipher.init(Cipher.ENCRYPT_MODE, secKey)
            cryptoObject = BiometricPrompt.CryptoObject(cipher)
        } catch (keyInvalidException: InvalidKeyException) {
            // For instance the biometrics settings are changed. Even if the user successfully authenticates with biometrics, the key is invalid.
            LH.authentication.e("Error creating crypto object, the key is invalid: ${keyInvalidException.message}")
        } catch (storeException: KeyStoreException) {
            LH.authentication.e("Error creating crypto object, keystore access error: ${storeException.message}")
        } catch (ex: Exception) {
            LH.authentication.e("Unexpected error creating crypto object: ${ex.message}")
        }

        return cryptoObject
    }

    /**
     * Generate a secret key used for the cryptoObject of the BiometricPrompt. The instance is managed by the operation system and is
     * invalidated if the settings are modified (like enrolling new biometrics).
     * This function uses a preexisting key if it already exists in the user device.
     */
    private fun getOrCreateSecretKey(): SecretKey {
        val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
        // An AndroidKeyStore instance must be loaded, with a null parameter, before its aliases
        // can be queried.
        keyStore.load(null)
        // If Secretkey was previously created for that keyName, then grab and return it.
        if (keyStore.containsAlias(BIOMETRIC_KEY_NAME)) {
            return keyStore.getKey(BIOMETRIC_KEY_NAME, null) as SecretKey
        }

        // if you reach here, then a new SecretKey must be generated for that keyName
        return createSecretKey()
    }

    /**
     * Creates a key that will be managed by Android's Keystore.
     */
    private fun createSecretKey(): SecretKey {
        val keyGeneratorParams =
            KeyGenParameterSpec
                .Builder(
                    BIOMETRIC_KEY_NAME,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                .apply {
                    setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    // With no validity duration set, each use of the key needs its own biometric
                    // authentication, which is what the CryptoObject supplies.
                    setUserAuthenticationRequired(true)
                    // Enrolling a new biometric permanently invalidates this key, after which
                    // cipher.init throws InvalidKeyException and no CryptoObject is produced.
                    setInvalidatedByBiometricEnrollment(true)
                }
                .build()
        val keyGenerator =
            KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE)

        keyGenerator.init(keyGeneratorParams)
        return keyGenerator.generateKey()
    }

    private fun getCipher(): Cipher {
        // Must match the block mode and padding the key was generated with, giving
        // "AES/CBC/PKCS7Padding"; a mismatch makes cipher.init fail.
        val transformation =
            "${KeyProperties.KEY_ALGORITHM_AES}/${KeyProperties.BLOCK_MODE_CBC}/${KeyProperties.ENCRYPTION_PADDING_PKCS7}"
        return Cipher.getInstance(transformation)
    }
}
