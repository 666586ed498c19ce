/*
 * Emits one Unit downstream for each value it receives and ignores the value's contents.
 */
package com.pritario.license.genrepo.data

import kotlinx.coroutines.flow.FlowCollector

class HttpCacheCleanMapCollector<T>(
    private val downstream: FlowCollector<Unit>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(Unit)
    }
}
