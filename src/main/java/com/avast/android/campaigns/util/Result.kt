package com.avast.android.campaigns.util

/**
 * Result of an operation.
 *
 * Returned object represent either success ([ResultOk]) or failure ([ResultError]) of the operation.
 * [ResultError] may contain some error data in case of error, for example [Void] means just status
 * without any other relevant data.
 */
sealed interface Result<V, E> {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun <V, E> ok(value: V, data: Any? = null): Result<V, E> = ResultOk(value, data)

        @JvmStatic
        @JvmOverloads
        fun <V, E> error(value: V? = null, error: E): Result<V, E> = ResultError(value, error)
    }

    /**
     * Nullable because a failure may carry no value; ResultOk narrows it to non-null V.
     */
    val value: V?
    val data: Any?
}
