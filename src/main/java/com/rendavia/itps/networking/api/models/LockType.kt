/*
 * Credit, payday and all lock categories, each serialized as the same lowercase word held in
 * pathValue.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LockType(val pathValue: String) {
    @SerialName("credit")
    CREDIT("credit"),

    @SerialName("payday")
    PAYDAY("payday"),

    @SerialName("all")
    ALL("all")
}
