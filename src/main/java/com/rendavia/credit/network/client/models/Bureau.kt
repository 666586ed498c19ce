/*
 * Lists the three credit bureaus, each holding a string identical to its constant name.
 */
package com.rendavia.credit.network.client.models

import kotlinx.serialization.Serializable

// -- Enums --

@Serializable
enum class Bureau(val value: String) {
    EQUIFAX("EQUIFAX"),
    TRANSUNION("TRANSUNION"),
    EXPERIAN("EXPERIAN");

    /**
     * Printing or interpolating a bureau yields value, not the enum's own name.
     */
    override fun toString(): String = value
}
