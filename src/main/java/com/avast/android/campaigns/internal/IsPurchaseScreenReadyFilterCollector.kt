/*
 * Forwards true values unchanged and drops false ones. If T is not Boolean at runtime, the cast in
 * emit throws.
 */
package com.avast.android.campaigns.internal

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only `true` values.
 */
internal class IsPurchaseScreenReadyFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value as Boolean) {
            return downstream.emit(value)
        }
    }
}
