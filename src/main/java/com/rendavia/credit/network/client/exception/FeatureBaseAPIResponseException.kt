/*
 * Exception for failed API calls that adds an ExceptionType category and an optional HTTP status.
 * These default to UNKNOWN_ERROR and null when omitted.
 */
package com.rendavia.credit.network.client.exception

internal open class FeatureBaseAPIResponseException(errorCode: MinorErrorCode, errorMessage: String,
                                               val exceptionType: ExceptionType = ExceptionType.UNKNOWN_ERROR,
                                               val httpStatusCode: Int? = null): FeatureBaseException(errorCode, errorMessage)
