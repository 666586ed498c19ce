package com.avast.android.campaigns.util

/**
 * Result representing failure of the operation.
 *
 * Returned [value] may contain some results even in case of failure. In that case, returned data
 * are not correct and shouldn't be used.
 *
 * Returned data [error] can contain some information about the error.
 */
data class ResultError<V, E> internal constructor(
    override val value: V? = null,
    val error: E,
    override val data: Any? = null
) : Result<V, E>
