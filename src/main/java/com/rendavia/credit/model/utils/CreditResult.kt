/*
 * Models an outcome as either a Success carrying data or one Error subtype carrying an
 * ErrorResponse, so callers can branch exhaustively with when.
 */
package com.rendavia.credit.model.utils

sealed class CreditResult<out T> {
    data class Success<out T>(val data: T) : CreditResult<T>()
    /**
     * Extending CreditResult<Nothing> lets every Error fit any CreditResult<T>, and each subtype
     * passes its response up so errorResponse is read the same way for all.
     */
    sealed class Error(val errorResponse: ErrorResponse) : CreditResult<Nothing>() {
        data class BadRequestError(private val response: ErrorResponse) : Error(response)
        data class UnauthorizedError(private val response: ErrorResponse) : Error(response)
        data class TimeOutError(private val response: ErrorResponse) : Error(response)
        data class ServerError(private val response: ErrorResponse) : Error(response)
        data class NetworkError(private val response: ErrorResponse) : Error(response)
        data class NotFoundError(private val response: ErrorResponse) : Error(response)
        data class FeatureError(private val response: ErrorResponse) : Error(response)
        data class UnknownError(private val response: ErrorResponse) : Error(response)
    }
}
