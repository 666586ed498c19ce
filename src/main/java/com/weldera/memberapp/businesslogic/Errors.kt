/*
 * Holds the server-supplied table of error messages and turns error codes into display strings.
 * set stores the raw table and the toll-free numbers, and then the subscriptionCountry setter
 * rebuilds errorMessages with the %DEFAULT_TFN% token filled in with the country's number. set
 * must therefore run before lookups can return server text. Until then, and for codes with no
 * entry, the lookup methods fall back to the "default" entry or the app's error_default string,
 * which needs appContext assigned first. getFormatted and extractErrorMessage build on get.
 */
package com.weldera.memberapp.businesslogic

import android.content.Context
import com.rendavia.itps.networking.api.models.Country
import com.rendavia.itps.networking.api.models.TollFreeNumbers
import com.rendavia.itps.networking.api.models.getDefaultNum

object Errors {

    // Error codes.
    const val CREDIT_LOCK_DEFAULT = "160004"
    const val CREDIT_LOCK_DEFAULT_NO_TU_CODE = "LOCKS_ERROR_NO_TU_CODE"
    const val CREDIT_LOCK_PENDING_FULFILLMENT = "LOCKS_PENDING_FULFILLMENT"
    const val FILE_FROZEN = "160003"
    const val ENROLL = "20008"
    const val SUB_LSA_NOT_ACCEPTED = "20014"
    const val IAP_PLAN_EXPIRED = "201000"
    const val LOG_OUT = "LS8003"
    const val PLAN_EXPIRED = "32030"
    const val HT_STANDALONE = "20009"
    const val COD_TIMEOUT = "COD_TIMEOUT"
    const val ACCEPT_TERMS = "TC1001"
    const val INVALID_CREDS = "LS8000"
    const val LOCK_ACTION_ALREADY_COMPLETED = "160006"
    const val CREDIT_SCORE_UNFULFILLED_MESSAGE = "CS1001"
    const val TRANSACTIONS_PENDING_MESSAGE = "TM1001"
    const val RATE_LIMIT = "LS8004"
    const val ACCEPT_NOT_NEEDED = "9000"
    const val WEBVIEW_DEFAULT = "WV001"
    const val CREDIT_PENDING_ENROLLMENT = "CREDIT_PENDING_ENROLLMENT"
    const val PAYDAY_LOCK_TOGGLE_STATUS_ERROR = "160022"

    /**
     * errorMessages is the substituted table that the lookups read; errorMessagesWithoutTfns keeps
     * the raw copy so the number can be swapped again when the country changes.
     */
    private var errorMessages: HashMap<String, String>? = null
    private var errorMessagesWithoutTfns: HashMap<String, String>? = null
    private var tfns: TollFreeNumbers? = null

    private val BACKUP_TFN: String
        get() {
            // Used only when tfns is null or gives no default number for the current country.
            return if (subscriptionCountry == Country.JAPAN) {
                "03-0000-0000"
            } else {
                "1-800-555-0100"
            }
        }

    var subscriptionCountry: Country = Country.UNITED_STATES
        set(value) {
            field = value
            replaceTfns()
        }

    private fun replaceTfns() {
        val backupTfn = tfns?.getDefaultNum(subscriptionCountry) ?: BACKUP_TFN

        val messages = HashMap<String, String>()

        // With no raw table yet the result is an empty map, so get falls back past the missing
        // "default" key to the app string.
        errorMessagesWithoutTfns?.forEach { (key: String, value: String) ->
            messages[key] = value.replace("%DEFAULT_TFN%", backupTfn)
        }

        errorMessages = messages
    }

    /**
     * The application context. This must be set before any strings can be loaded.
     */
    lateinit var appContext: Context

    /**
     * Order matters: tfns and the raw table must be stored before the country is assigned, because
     * that assignment triggers replaceTfns.
     */
    fun set(errors: HashMap<String, String>, tfns: TollFreeNumbers?, country: Country) {
        Errors.tfns = tfns
        errorMessagesWithoutTfns = errors
        subscriptionCountry = country
    }

    fun defaultMessage(): String {
        return get("default")
    }

    fun wifiMessage(): String {
        return get("wifi")
    }

    /* Translate an error code into its message */
    fun get(code: String): String {

        // These two keys always come from app resources, never from the server table.
        if (code == "default") {
            return appContext.getString(R.string.error_default)
        }
        if (code == "wifi") {
            return appContext.getString(com.pritario.feature.identity.R.string.ll_trouble_processing_request_wifi)
        }

        errorMessages?.let {
            // A missing or blank entry falls back to the table's "default" entry; if that is also
            // absent, the app's error_default string is returned.
            val value = if (it.containsKey(code) && !(it[code]?.isBlank() ?: true)) it[code] else it["default"]
            if (value != null) {
                return value
            }
        }

        return appContext.getString(R.string.error_default)
    }

    /**
     * Checks the substituted table, so it returns false before set has run; a key with a blank
     * value still counts.
     */
    fun has(code: String): Boolean {
        errorMessages?.let{
            return it.containsKey(code)
        }

        return false
    }

    /* Use values set in HashMap, falling back to the given server error message. */
    fun get(code: String, serverErrorMessage: String?): String {
        errorMessages?.let {
            // Here a missing or blank entry uses serverErrorMessage instead; if that is null too,
            // the app string is returned.
            val value = if (it.containsKey(code) && !(it[code]?.isBlank() ?: true)) it[code] else serverErrorMessage
            if (value != null) {
                return value
            }
        }

        return appContext.getString(R.string.error_default)
    }

    fun txmError(code: String): String {
        var key = code
        errorMessages?.let {
            // Falls back in two steps, from the given code to DEFAULT_ERROR and then to default;
            // for example, an unknown code with only a default entry returns that entry.
            if (!it.containsKey(key)) {
                key = "DEFAULT_ERROR"
            }
            if (!it.containsKey(key)) {
                key = "default"
            }

            val value = it[key]
            if (value != null) {
                return value
            }
        }

        return appContext.getString(R.string.error_default)
    }

    fun txmDetailError(code: String): String {
        errorMessages?.let {
            // Detail messages are stored under the code plus a _DETAIL suffix; for example, TM1001
            // looks up TM1001_DETAIL before DEFAULT_ERROR_DETAIL and default.
            var key = "${code}_DETAIL"
            if (!it.containsKey(key)) {
                key = "DEFAULT_ERROR_DETAIL"
            }
            if (!it.containsKey(key)) {
                key = "default"
            }

            val value = it[key]
            if (value != null) {
                return value
            }
        }

        return appContext.getString(R.string.error_default)
    }

    fun getFormatted(code: String): String {
        // For code 160003 this yields its message followed by " [160003]"; a blank code gives the
        // fallback message with no suffix.
        return if (code.isBlank()) get(code) else "${get(code)} [$code]"
    }

    fun extractErrorMessage(e: Throwable?, debug: Boolean = false): String {
        val errorCode = try {
            // Only a throwable whose message is entirely an integer counts as a code; a null
            // message or non-numeric text gives -1 and so the default message.
            e?.message?.toInt() ?: -1
        } catch (e: NumberFormatException) {
            -1
        }

        return if (errorCode == -1) {
            defaultMessage()
        } else {
            // debug appends the bracketed code to the message.
            if (debug) getFormatted("$errorCode") else get("$errorCode")
        }
    }
}
