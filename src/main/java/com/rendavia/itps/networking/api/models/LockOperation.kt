/*
 * Lock and unlock actions, where each constant's JSON name equals its pathValue string.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LockOperation(val pathValue: String) {
    @SerialName("lock")
    LOCK("lock"),

    @SerialName("unlock")
    UNLOCK("unlock")
}
