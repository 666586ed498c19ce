/*
 * Supplies trace ids and reports ANDROID as the platform on every read.
 */
package com.rendavia.credit.model

import java.util.UUID

/**
 * Provides trace ids and the current platform.
 */
class IdProvider {
    val platform: Platform
        get() = Platform.ANDROID

    /**
     * Null, empty or whitespace-only input gets a new random UUID string.
     */
    fun getTraceId(traceId: String? = null): String {
        return if (traceId.isNullOrBlank()) {
            UUID.randomUUID().toString()
        } else {
            traceId
        }
    }
}
