/*
 * Formats Marketplace errors as single lines prefixed "MarketPlace:" for Napier and
 * WeldeRaAnalytics. For a LeadException, the subtype picks a fixed error type. Three subtypes take
 * their error code from extractErrorCode applied to the cause, and the rest use a fixed name.
 * logException applies extractErrorCode to the exception itself. Both entry points catch every
 * Throwable and report it through Napier only.
 */
package com.rendavia.marketplace.shared.utils

import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics
import com.rendavia.itps.networking.api.infrastructure.ApiResponseException
import com.rendavia.marketplace.shared.domain.LeadException

import io.github.aakira.napier.Napier

/**
 * Shared utility for logging Marketplace errors to Sumo with predefined ErrorTypes and ErrorCodes.
 */
internal object MarketplaceErrorLogger {

    private const val LOG_PREFIX = "MarketPlace"

    /**
     * Writes one line to both Napier and WeldeRaAnalytics. It never throws; any failure while
     * logging is reported through Napier only.
     */
    internal fun logLeadException(exception: LeadException) {
        try {
            val errorType = getErrorType(exception)
            val errorCode = getErrorCode(exception)
            val description = exception.message ?: "Unknown error"
            // The suffix is empty when there is no cause or the cause has no message.
            val causeDescription = exception.cause?.message?.let { " Exception: $it" } ?: ""

            // For example, a PollingTimeout with message "late" and no cause gives "MarketPlace:
            // ErrorCode:POLLING_TIMEOUT, ErrorType:POLLING_TIMEOUT, Description:late".
            val message = "$LOG_PREFIX: ErrorCode:$errorCode, ErrorType:$errorType, Description:$description$causeDescription"

            Napier.e(message)
            WeldeRaAnalytics.log(message)
        } catch (e: Throwable) {
            Napier.e("Failed to log marketplace error to Sumo", e, "MarketplaceErrorLogger")
        }
    }

    internal fun logException(e: Exception, context: String? = null) {
        try {
            val errorCode = extractErrorCode(e)
            val description = e.message
            // A null context leaves two spaces after the prefix, and a null code or message prints
            // as "null".
            val message = "$LOG_PREFIX: ${context ?: ""} ErrorCode:$errorCode, Description:$description"

            Napier.e(message)
            WeldeRaAnalytics.log(message)
        } catch (throwable: Throwable) {
            Napier.e("Failed to log marketplace error to Sumo", throwable, "MarketplaceErrorLogger")
        }
    }

    private fun getErrorType(exception: LeadException): String {
        return when (exception) {
            is LeadException.LeadCreationFailed,
            is LeadException.FetchLeadIdFailed,
            is LeadException.LoadingFailed -> "API_ERROR"
            is LeadException.NetworkError -> "NETWORK_ERROR"
            is LeadException.PollingTimeout -> "POLLING_TIMEOUT"
            is LeadException.UnexpectedStatus -> "UNEXPECTED_ERROR"
        }
    }

    private fun getErrorCode(exception: LeadException): String {
        return when (exception) {
            is LeadException.LeadCreationFailed -> {
                // The fixed code is also used when the cause exists but cannot be classified,
                // since extractErrorCode then returns null.
                exception.cause?.let { extractErrorCode(it) } ?: "LEAD_CREATION_FAILED"
            }
            is LeadException.FetchLeadIdFailed -> {
                exception.cause?.let { extractErrorCode(it) } ?: "FETCH_FAILED"
            }
            is LeadException.LoadingFailed -> "LOADING_FAILED"
            is LeadException.PollingTimeout -> "POLLING_TIMEOUT"
            is LeadException.NetworkError -> {
                exception.cause?.let { extractErrorCode(it) } ?: "NETWORK_ERROR"
            }
            is LeadException.UnexpectedStatus -> "UNEXPECTED_STATUS"
        }
    }

    /**
     * Gives the status value as text for ApiResponseException. Otherwise it checks the message for
     * timeout, then network, then connection, so a message containing both "network" and "timeout"
     * yields TIMEOUT_ERROR. No match or no message gives null.
     */
    private fun extractErrorCode(exception: Throwable): String? {
        return when (exception) {
            is ApiResponseException -> exception.status.value.toString()
            else -> when {
                exception.message?.contains("timeout", ignoreCase = true) == true -> "TIMEOUT_ERROR"
                exception.message?.contains("network", ignoreCase = true) == true -> "NETWORK_ERROR"
                exception.message?.contains("connection", ignoreCase = true) == true -> "CONNECTION_ERROR"
                else -> null
            }
        }
    }


}
