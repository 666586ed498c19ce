/*
 * Gives a new random UUID string on every traceId read.
 */
package com.rendavia.financialmonitoring.network.client

import java.util.UUID

class IdProvider {
    val traceId: String
        get() = UUID.randomUUID().toString()
}
