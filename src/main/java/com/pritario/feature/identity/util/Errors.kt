/*
 * Holds the error-message table and looks messages up by code. set() stores the raw messages,
 * toll-free numbers and country. The country setter then rebuilds errorMessages with %DEFAULT_TFN%
 * replaced. A lookup falls back to the "default" entry and then to a string resource.
 */
package com.pritario.feature.identity.util

import android.content.Context
import com.pritario.feature.identity.R
import com.rendavia.itps.networking.api.models.Country
import com.rendavia.itps.networking.api.models.TollFreeNumbers
import com.rendavia.itps.networking.api.models.getDefaultNum

object Errors {
    const val PLAN_EXPIRED = "32030"
    const val PII_ALREADY_MONITORED = "4013"
    const val ADDRESS_ALREADY_MONITORED = "MP001"
    const val PHONE_ALREADY_MONITORED = "MP002"
    const val EMAIL_ALREADY_MONITORED = "MP003"
    const val CREDIT_SCORE_UNFULFILLED_MESSAGE = "CS1001"
    const val TRANSACTIONS_PENDING_MESSAGE = "TM1001"
    const val ACCEPT_TERMS = "TC1001"
    const val WEBVIEW_DEFAULT = "WV001"
    const val INVALID_CREDS = "LS8000"
    const val RATE_LIMIT = "LS8004"
    const val LOG_OUT = "LS8003"
    const val ACCEPT_NOT_NEEDED = "9000"

    /**
     * Must be assigned before any lookup that finds no entry, or reading it throws.
     */
    lateinit var appContext: Context
    private var errorMessagesWithoutTfns: HashMap<String, String>? = null

    // Error messages with the toll-free number placeholder replaced for the subscription country
    var errorMessages: HashMap<String, String>? = null
        private set
    private var tfns: TollFreeNumbers? = null
    /**
     * The setter always rebuilds the map. With no raw table it produces an empty map, not null.
     */
    var subscriptionCountry: Country = Country.UNITED_STATES
        set(country) {
            field = country
            // Every time we set the country, assign the proper tfn
            replaceTfns()
        }

    /**
     * Used only when tfns is null or getDefaultNum gives null for the country.
     */
    private val backUpTFN: String
        get() {
            return when (subscriptionCountry) {
                Country.AUSTRALIA -> "1800-555-010"
                Country.NEW_ZEALAND -> "0800-555-010"
                Country.JAPAN -> "0355550100"
                else -> "1-800-555-0199"
            }
        }

    private fun replaceTfns() {
        val tfn = tfns?.getDefaultNum(subscriptionCountry) ?: backUpTFN
        val updatedErrorMessages = HashMap<String, String>()
        // A fresh map is built and then swapped in, so a map already returned is left unchanged.
        errorMessagesWithoutTfns?.forEach {
            updatedErrorMessages[it.key] = it.value.replace("%DEFAULT_TFN%", tfn)
        }
        errorMessages = updatedErrorMessages
    }

    /**
     * The country must be assigned last, because its setter performs the substitution using tfns
     * and the raw table stored just before.
     */
    operator fun set(
        errors: HashMap<String, String>,
        tollFreeNumbers: TollFreeNumbers?,
        country: Country
    ) {
        tfns = tollFreeNumbers
        errorMessagesWithoutTfns = errors
        subscriptionCountry = country

    }

    fun defaultMessage() = get("default")

    /** The "wifi" entry (no connection), with the same fallbacks as [get]. */
    fun wifiMessage() = get("wifi")

    /**
     * An absent or blank code falls back to "default". If that key is missing or the table is
     * null, the string resource is used. A blank "default" entry is returned as it is.
     */
    operator fun get(errorCode: String): String {
        var tmpErrorCode = errorCode
        val str =
            if (errorMessages?.containsKey(errorCode) == true &&
                errorMessages?.get(errorCode)?.isNotBlank() == true
            ) {
                errorMessages?.get(errorCode)
            } else {
                tmpErrorCode = "default"
                errorMessages?.get(tmpErrorCode)
            }

        return str
            ?: appContext.getString(R.string.ll_error_default)
    }

    fun has(errorCode: String): Boolean {
        return errorMessages?.containsKey(errorCode) == true
    }

    /**
     * A missing or blank code yields defaultMessage. The resource is used when the table or
     * defaultMessage is null.
     */
    operator fun get(errorCode: String, defaultMessage: String?): String {
        return errorMessages?.let {
            val str = if (it.containsKey(errorCode) && !it[errorCode].isNullOrBlank()) {
                it[errorCode]
            } else {
                defaultMessage
            }
            str
        } ?: appContext.getString(R.string.ll_error_default)
    }

    fun getFormatted(errorCode: String): String {
        if (errorCode.isBlank()) {
            return get(errorCode)
        }
        return "${get(errorCode)} [$errorCode]"
    }

    /**
     * Only a throwable message that parses as an Int counts as a code. "32030" looks up "32030",
     * while null or "MP001" give the default message. Leading zeros are lost, so "0401" looks up
     * "401".
     */
    fun extractErrorMessage(throwable: Throwable?, formatError: Boolean = false): String {
        var errorCode = -1
        throwable?.message?.let {
            try {
                errorCode = it.toInt()
            } catch (e: NumberFormatException) {
                // Not a numeric error code; the default message is used
            }
        }

        if (errorCode == -1) {
            return defaultMessage()
        }

        return if (formatError) getFormatted(errorCode.toString()) else get(errorCode.toString())
    }
}
