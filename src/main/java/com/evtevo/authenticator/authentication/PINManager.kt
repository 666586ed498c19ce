package com.evtevo.authenticator.authentication

import android.content.Context
import com.evtevo.securecache.SecureSharedPreference
import java.math.BigInteger
import java.security.MessageDigest
import java.security.spec.MGF1ParameterSpec
import kotlinx.coroutines.runBlocking

/**
 * API for all authenticator PIN operations
 */
class PINManager(private val context: Context) {
    enum class PINStatus {
        VALID,
        INVALID_REPEAT,
        INVALID_SEQUENCE,
        INVALID_OTHER,
        INVALID_NOT_MATCH,
        INVALID_TOO_MANY_INCORRECT_ATTEMPTS
    }
    
    /**
     * Input PIN but not yet re-validated.  Check patterns to see if not allowed.
     * 
     * @param pin - the PIN to search for patterns
     *
     * @return status (VALID if not matched)
     */
    fun validatePinInput(pin : String) : PINStatus {
        // check PINS of all same digits
        // example "aaaa"
        val regex = Regex("(.)\\1{2,}")
        // matches() must cover the whole string, so this rejects only one character repeated at
        // least three times; "aaab" and "aa" pass.
        if (regex.matches(pin)) {
            return PINStatus.INVALID_REPEAT
        }
        // check PINS that are frequently used and easy to guess
        // example "1212" or "1004"
        if (Regex("[0-9]+").matches(pin)) {
            // The list is only consulted for all-digit input.
            if (EASILY_GUESSED_SET.contains(pin)) {
                return PINStatus.INVALID_OTHER
            }
        }
        // An empty or one-character PIN ends up here as INVALID_SEQUENCE.
        if (isSequential(pin)) {
            return PINStatus.INVALID_SEQUENCE
        }
        // Pin good, allow to go to verify stage
        return PINStatus.VALID
    }

    /**
     * PIN was re-entered so check that both match and no patterns found
     *
     * @param pin1 - the PIN entered first
     * @param pin2 - the re-entered PIN
     *
     * @return status (VALID if not matched)
     */
    fun validatePinReInput(pin1 : String, pin2 : String) : PINStatus {
        // check the re-input
        if (pin1 != pin2) {
            // A mismatch is reported before any pattern check runs.
            return PINStatus.INVALID_NOT_MATCH
        }
        // now check for PIN patterns
        return validatePinInput(pin1)
    }

    /**
     * Save a new PIN (will overwrite existing PIN) and reset retry count
     * 
     * @param pin - the PIN to set
     */
    @Deprecated("May cause ANRs", replaceWith = ReplaceWith("savePinAsync(pin)"))
    fun savePin(pin: String) = runBlocking { savePinAsync(pin) }
    suspend fun savePinAsync(pin: String) {
        SecureSharedPreference(
            context,
            PIN_STORAGE_NAME,
            PIN_KEYSTORE_ALIAS
        ).putStringAsync(
            PIN_KEY_NAME,
            getSHA512(pin)
        ).applyAsync()
        setPinRetryCount(0)
    }
    
    /**
     * Check is a PIN is saved
     * 
     * @return true when exists
     */
    @Deprecated("May cause ANRs", replaceWith = ReplaceWith("isPinSavedAsync()"))
    fun isPinSaved() : Boolean = runBlocking { return@runBlocking isPinSavedAsync() }
    suspend fun isPinSavedAsync() : Boolean {
        return (SecureSharedPreference(
            context,
            PIN_STORAGE_NAME,
            PIN_KEYSTORE_ALIAS
        ).getStringAsync(
            PIN_KEY_NAME,
            ""
        )?.isNotEmpty() == true)
    }
    
    /**
     * Check saved PIN input
     * 
     * @return status (VALID if matched)
     */
    @Deprecated("May cause ANRs", replaceWith = ReplaceWith("verifyPinAsync(pinInput)"))
    fun verifyPin(pinInput : String) : PINStatus = runBlocking { return@runBlocking verifyPinAsync(pinInput) }
    suspend fun verifyPinAsync(pinInput: String): PINStatus {
        // Once locked out, no comparison is made and the count stays put, so even the right PIN is
        // refused until savePinAsync or clearPinAsync resets it.
        if (!isPinRetryAllowed()) {
            return PINStatus.INVALID_TOO_MANY_INCORRECT_ATTEMPTS
        }
        val savedPin = SecureSharedPreference(
            context,
            PIN_STORAGE_NAME,
            PIN_KEYSTORE_ALIAS
        ).getStringAsync(
            PIN_KEY_NAME,
            ""
        )
        // toString(16) never returns an empty string, so a missing saved PIN always counts as a
        // failed attempt.
        return if (savedPin == getSHA512(pinInput)) {
            setPinRetryCount(0)
            PINStatus.VALID
        } else {
            // With a limit of 4, counts 0 to 3 may try; the fourth failure stores 4 and locks.
            setPinRetryCount(getPinRetryCount() + 1)
            PINStatus.INVALID_NOT_MATCH
        }
    }
    
    /**
     * PIN retries allowed and under maximum
     * 
     * @return true when can still attempt to enter a PIN
     */
    fun isPinRetryAllowed() : Boolean {
        return getPinRetryCount() < MAX_PIN_RETRY_COUNT
    }
    
    /**
     * WARNING : This will delete the PIN so user must re-enter
     */
    @Deprecated("May cause ANRs", replaceWith = ReplaceWith("clearPinAsync()"))
    fun clearPin() {
        return runBlocking { clearPinAsync() }
    }
    suspend fun clearPinAsync() {
        SecureSharedPreference(
            context,
            PIN_STORAGE_NAME,
            PIN_KEYSTORE_ALIAS
        ).removeAsync(
            PIN_KEY_NAME
        ).applyAsync()
        setPinRetryCount(0)
    }
    
    private fun getSHA512(input: String): String {
        val md = MessageDigest.getInstance(MGF1ParameterSpec.SHA512.digestAlgorithm)
        val digest = md.digest(input.toByteArray())
        // Signum 1 keeps the value positive; leading zero digits are dropped, so the hex can be
        // shorter than 128 characters. Saved hashes depend on this exact format.
        val number = BigInteger(1, digest)
        return number.toString(16)
    }

    // true when every digit steps up by one, or every digit steps down by one
    private fun isSequential(input: String): Boolean {

        // The differences are taken as earlier minus later, so "4321" gives all 1 and "1234" gives
        // all -1. Input of zero or one character has no pairs, so all() is true and it counts as
        // sequential.
        return input.asSequence()
            .zipWithNext { a, b -> a - b }
            .all { it == 1 } ||

            input.asSequence()
                .zipWithNext { a, b -> a - b }
                .all { it == -1 }
    }
    
    private fun getPinRetryCount() : Int {
        // The count lives in plain SharedPreferences, apart from the PIN store, and reads as 0
        // when absent.
        val sharedPref = context.getSharedPreferences(
            PIN_SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)
        return sharedPref.getInt(PIN_KEY_RETRY_COUNT, 0)
    }
    
    private fun setPinRetryCount(count : Int) {
        val sharedPref = context.getSharedPreferences(
            PIN_SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)
        sharedPref.edit().putInt(PIN_KEY_RETRY_COUNT, count).apply()
    }
    
    companion object {
        private const val MAX_PIN_RETRY_COUNT = 4 // number of retries allowed
        private const val PIN_STORAGE_NAME = "authenticatorPinStorage"
        private const val PIN_KEYSTORE_ALIAS = "authenticatorPinKeystoreAlias"
        private const val PIN_KEY_NAME = "keyPin"
        private const val PIN_SHARED_PREFERENCE_NAME = "authenticatorPinSharedPreference"
        private const val PIN_KEY_RETRY_COUNT = "keyPinRetryCount"

        private val EASILY_GUESSED_SET = hashSetOf("1212", "1004", "2000", "6969", "1122", "1313",
                "2001", "1010", "2580", "0852", "9012", "8901", "7890")
    }


}
