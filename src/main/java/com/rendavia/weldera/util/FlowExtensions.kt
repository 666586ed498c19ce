package com.rendavia.weldera.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.chunked
import kotlinx.coroutines.flow.map

/** Splits the flow into chunks of [size], filling a short last chunk up with [padding]. */
inline fun <T> Flow<T>.chunkWithPadding(size: Int, padding: T? = null): Flow<List<T?>> =
    this.chunked(size).map {
        // Only the last chunk can be short: 5 items with size 2 end as [e, padding].
        if (it.size < size) {
            it.plus(List(size - it.size) { padding })
        } else {
            it
        }
    }
