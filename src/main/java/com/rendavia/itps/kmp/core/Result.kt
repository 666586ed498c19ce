package com.rendavia.itps.kmp.core

/**
 * The outcome of a data call: its data, the failure (with the HTTP status when there was one), or
 * still loading.
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Throwable, val code: Int? = null) : Result<Nothing>()
    data object Loading : Result<Nothing>()
}
