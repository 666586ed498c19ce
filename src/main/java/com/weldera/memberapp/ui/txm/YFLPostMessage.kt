/*
 * Holds one decoded message: a nullable type string with a nullable YFLData payload.
 */
package com.weldera.memberapp.ui.txm

import kotlinx.serialization.Serializable

@Serializable
data class YFLPostMessage(
    val type: String?,
    val data: YFLData?
)
