package com.avast.android.campaigns.util

/**
 * Result representing success of the operation.
 *
 * [value] Returned result of the operation.
 * [data] Optional return data.
 */
data class ResultOk<V, E> internal constructor(
    override val value: V,
    override val data: Any? = null
) : Result<V, E>
