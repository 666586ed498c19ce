/*
 * Turns any Throwable into a FeatureBaseAPIResponseException that carries the caller's
 * MinorErrorCode, an ExceptionType category and, for the recognized HTTP statuses, that status
 * code. The branches are tested in order and the first match wins, so the type check comes before
 * the class-name checks, and those come before the searches of the error's text.
 */
package com.rendavia.credit.network.client.exception

import java.io.IOException

/**
 * defaultMessage is used only when error.message is null, except in the 400 and 503 branches,
 * which always use defaultMessage and drop error.message.
 */
internal fun mapFeatureError(error: Throwable, errorCode: MinorErrorCode, defaultMessage: String): FeatureBaseAPIResponseException {
    return when {
        error is IOException -> FeatureBaseAPIResponseException(
            errorCode,
            "Network error :${error.message ?: defaultMessage}",
            ExceptionType.NETWORK_ERROR,
        )
        // The class-name checks match on a substring of the KClass string. Any class whose name
        // contains "TimeoutException" matches here, unless it is an IOException, which the first
        // branch already took.
        error::class.toString().contains("TimeoutException") -> FeatureBaseAPIResponseException(
            errorCode,
            "Request timed out :${error.message ?: defaultMessage}",
            ExceptionType.NETWORK_ERROR,
        )
        error::class.toString().contains("UnknownHostException") -> FeatureBaseAPIResponseException(
            errorCode,
            "Unable to connect to server :${error.message ?: defaultMessage}",
            ExceptionType.NETWORK_ERROR,
        )
        error::class.toString().contains("SecurityException") -> FeatureBaseAPIResponseException(
            errorCode,
            "Security error :${error.message ?: defaultMessage}",
            ExceptionType.UNAUTHORIZED_ERROR,
        )
        // The status checks search the whole toString text, not a parsed status. For example,
        // "HTTP 404 Not Found" contains none of 401, 400 or 403, so it lands on 404 with
        // httpStatusCode 404. A message that mentions "401" anywhere matches here first.
        error.toString().contains("401") -> FeatureBaseAPIResponseException(
            errorCode,
            "Authentication required :${error.message ?: defaultMessage}",
            ExceptionType.UNAUTHORIZED_ERROR,
            httpStatusCode = 401,
        )
        // The status is passed positionally here, and the message ignores error.message, so the
        // server's text is lost for 400.
        error.toString().contains("400") -> FeatureBaseAPIResponseException(
            errorCode,
            "Bad request :$defaultMessage",
            ExceptionType.BAD_REQUEST_ERROR,
            400,
        )
        error.toString().contains("403") -> FeatureBaseAPIResponseException(
            errorCode,
            "Insufficient permissions :${error.message ?: defaultMessage}",
            ExceptionType.UNAUTHORIZED_ERROR,
            httpStatusCode = 403,
        )
        error.toString().contains("404") -> FeatureBaseAPIResponseException(
            errorCode,
            "Resource not found :${error.message ?: defaultMessage}",
            ExceptionType.NOT_FOUND_ERROR,
            httpStatusCode = 404,
        )
        error.toString().contains("500") -> FeatureBaseAPIResponseException(
            errorCode,
            "Server error :${error.message ?: defaultMessage}",
            ExceptionType.SERVER_ERROR,
            httpStatusCode = 500,
        )
        // This branch is reached only when the text holds none of the earlier codes. Its message
        // format differs from the others, with the colon after "error" and no error.message.
        error.toString().contains("503") -> FeatureBaseAPIResponseException(
            errorCode,
            "Server error: $defaultMessage",
            ExceptionType.SERVER_ERROR,
            httpStatusCode = 503,
        )
        else -> FeatureBaseAPIResponseException(
            errorCode,
            "Unknown error :${error.message ?: defaultMessage}",
            ExceptionType.UNKNOWN_ERROR,
        )
    }
}
