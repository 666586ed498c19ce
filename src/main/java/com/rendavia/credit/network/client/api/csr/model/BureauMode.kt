/*
 * Maps the 1B, 2B and 3B bureau codes to enum constants for serialization.
 */
package com.rendavia.credit.network.client.api.csr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Credit bureau mode enumeration (1B/2B/3B)
 */
@Serializable
enum class BureauMode(val value: String) {
    @SerialName("1B")
    ONE_BUREAU("1B"),
    
    @SerialName("2B")
    TWO_BUREAU("2B"),
    
    @SerialName("3B")
    THREE_BUREAU("3B");
    
    /**
     * Returns the bureau code, so string output matches the serialized name.
     */
    override fun toString(): String = value
}
