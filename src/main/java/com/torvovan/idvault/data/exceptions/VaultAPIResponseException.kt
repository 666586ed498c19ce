/*
 * Builds a VaultBaseException whose message appends the API error code and HTTP status, printing
 * "null" for whichever is absent.
 */
package com.torvovan.idvault.data.exceptions

class VaultAPIResponseException(errorCode: MinorErrorCode, errorMessage: String, val apiErrorResponse: ApiErrorResponse? = null, val httpStatusCode: Int? = null) : VaultBaseException(errorCode,"$errorMessage, ApiErrorCode ${apiErrorResponse?.code} and HttpResponseStatusCode $httpStatusCode")
