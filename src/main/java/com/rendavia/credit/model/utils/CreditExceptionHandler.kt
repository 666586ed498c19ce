/*
 * Turns thrown exceptions into CreditResult.Error values that carry an ErrorResponse, and reports
 * error messages to local and remote logs. getCreditSdkErrorResponse picks the result type by
 * exception class, prints the stack trace, logs through CreditLoggerHelper and reports remotely
 * via logToSumo before building the result. Remote reporting goes to CreditLoggerHelper.logRemote
 * on iOS and to WeldeRaAnalytics elsewhere. On the WeldeRaAnalytics path, failures are caught and
 * only printed, so they do not reach the caller.
 */
package com.rendavia.credit.model.utils

import com.rendavia.credit.model.IdProvider
import com.rendavia.credit.model.Platform
import com.rendavia.credit.network.client.exception.ExceptionType
import com.rendavia.credit.network.client.exception.FeatureBaseAPIResponseException
import com.rendavia.credit.network.client.exception.FeatureBaseException
import com.rendavia.credit.network.client.exception.FeatureException
import com.rendavia.credit.network.client.exception.MajorErrorCode
import com.rendavia.credit.network.client.exception.MinorErrorCode
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.itps.kmp.core.logging.LoggerType
import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics

object CreditExceptionHandler {

    /**
     * The majorErrorCode argument is used in every branch except FeatureException, which carries
     * its own major code and the only non-null serverErrorCode. when takes the first matching
     * branch, so if one of these exception classes extends another, reordering the branches
     * changes which handling applies.
     */
    fun getCreditSdkErrorResponse(
        exception: Throwable,
        majorErrorCode: MajorErrorCode
    ): CreditResult.Error =
        when (exception) {
            is FeatureException -> {
                exception.printStackTrace()
                logException(exception.errorMessage, exception.majorErrorCode, exception.minorErrorCode)
                logToSumo(exception.errorMessage, exception.majorErrorCode, exception.minorErrorCode)
                CreditResult.Error.FeatureError(
                    response = ErrorResponse(
                        minorErrorCode = exception.minorErrorCode.code,
                        message = exception.errorMessage,
                        majorErrorCode = exception.majorErrorCode.code,
                        serverErrorCode = exception.serverErrorCode
                    )
                )
            }
            is FeatureBaseAPIResponseException -> {
                // API response exceptions are not turned into FeatureError; getCreditErrorResult
                // maps them by their exceptionType.
                exception.printStackTrace()
                logException(exception.errorMessage, majorErrorCode, exception.errorCode)
                logToSumo(exception.errorMessage, majorErrorCode, exception.errorCode)
                getCreditErrorResult(
                    majorErrorCode = majorErrorCode,
                    networkException = exception
                )
            }
            is FeatureBaseException -> {
                exception.printStackTrace()
                logException(exception.errorMessage, majorErrorCode, exception.errorCode)
                logToSumo(exception.errorMessage, majorErrorCode, exception.errorCode)
                CreditResult.Error.FeatureError(
                    response = ErrorResponse(
                        minorErrorCode = exception.errorCode.code,
                        message = exception.errorMessage,
                        majorErrorCode = majorErrorCode.code,
                        serverErrorCode = null
                    )
                )
            }
            else -> {
                // Any other throwable becomes UnknownError with MinorErrorCode.UNSPECIFIED. A null
                // message is replaced by the same fallback text in both logs and in the response.
                exception.printStackTrace()
                logException(
                    exception.message ?: "Unknown error occurred",
                    majorErrorCode,
                    MinorErrorCode.UNSPECIFIED
                )
                logToSumo(
                    exception.message ?: "Unknown error occurred",
                    majorErrorCode,
                    MinorErrorCode.UNSPECIFIED
                )
                CreditResult.Error.UnknownError(
                    response = ErrorResponse(
                        minorErrorCode = MinorErrorCode.UNSPECIFIED.code,
                        message = exception.message ?: "Unknown error occurred",
                        majorErrorCode = majorErrorCode.code,
                        serverErrorCode = null
                    )
                )
            }
        }

    private fun getCreditErrorResult(
        majorErrorCode: MajorErrorCode,
        networkException: FeatureBaseAPIResponseException
    ): CreditResult.Error {
        val errorResponse = ErrorResponse(
            minorErrorCode = networkException.errorCode.code,
            message = networkException.errorMessage,
            majorErrorCode = majorErrorCode.code,
            serverErrorCode = null
        )
        // Each listed type maps to its own Error subclass wrapping the same errorResponse, so
        // callers tell failures apart by class while the codes stay identical. For example,
        // TIMEOUT_ERROR yields TimeOutError, and an unlisted type yields UnknownError.
        return when (networkException.exceptionType) {
            ExceptionType.NETWORK_ERROR -> CreditResult.Error.NetworkError(errorResponse)
            ExceptionType.UNAUTHORIZED_ERROR -> CreditResult.Error.UnauthorizedError(errorResponse)
            ExceptionType.NOT_FOUND_ERROR -> CreditResult.Error.NotFoundError(errorResponse)
            ExceptionType.SERVER_ERROR -> CreditResult.Error.ServerError(errorResponse)
            ExceptionType.UNKNOWN_ERROR -> CreditResult.Error.UnknownError(errorResponse)
            ExceptionType.BAD_REQUEST_ERROR -> CreditResult.Error.BadRequestError(
                errorResponse
            )
            ExceptionType.TIMEOUT_ERROR -> CreditResult.Error.TimeOutError(errorResponse)
            else -> CreditResult.Error.UnknownError(errorResponse)
        }
    }

    private fun logException(
        errorMessage: String,
        majorErrorCode: MajorErrorCode = MajorErrorCode.UNKNOWN,
        minorErrorCode: MinorErrorCode = MinorErrorCode.UNKNOWN
    ) {
        CreditLoggerHelper.log(
            LoggerType.ERROR,
            " Error Message:: $errorMessage, Major Error Code: ${majorErrorCode.code}, Minor Error Code: ${minorErrorCode.code}",
        )
    }

    /**
     * Codes are packed into a compact line: major code 1, minor code 2 and message "x" give
     * "UC-SDK: MaEC:1,MiEC:2 Msg:x".
     */
    private fun logToSumo(
        errorMessage: String,
        majorErrorCode: MajorErrorCode = MajorErrorCode.UNKNOWN,
        minorErrorCode: MinorErrorCode = MinorErrorCode.UNKNOWN
    ) {
        // On iOS this goes to logRemote and returns, and WeldeRaAnalytics is never called.
        if (IdProvider().platform == Platform.IOS) {
            CreditLoggerHelper.logRemote("UC-SDK: MaEC:${majorErrorCode.code},MiEC:${minorErrorCode.code} Msg:$errorMessage")
            return
        }
        // Throwable is caught, not just Exception, so any failure inside WeldeRaAnalytics is
        // reduced to a println and never escapes.
        try {
            WeldeRaAnalytics.log("UC-SDK: MaEC:${majorErrorCode.code},MiEC:${minorErrorCode.code} Msg:$errorMessage")
        }catch (e : Throwable){
            println("Exception while logging to sumo: ${e.message}")
        }
    }

    /**
     * Log message to sumo
     * @param message Message to log
     * @param type Log level
     * */
    fun logToSumo(message : String, type : LoggerType = LoggerType.ERROR){
        if (IdProvider().platform == Platform.IOS) {
            CreditLoggerHelper.logRemote("UC-SDK:${if (type == LoggerType.ERROR) "ErMsg:" else "I " }$message")
            return
        }
        try {
            if (type == LoggerType.ERROR) {
                WeldeRaAnalytics.log("UC-SDK:ErMsg:$message")
            } else {
                WeldeRaAnalytics.log("UC-SDK:I $message")
            }
        }catch (e : Throwable){
            println("Exception while logging to sumo ${e.message}")
        }
    }


    /**
     * Returns the ErrorResponse already held by the error, without logging anything.
     */
    fun getErrorResponse(error: CreditResult.Error): ErrorResponse =
        error.errorResponse
}
