/*
 * Money status, stored in JSON as lowercase "defined" or "undefined" instead of constant names.
 */
package com.rendavia.credit.template.engine.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class MoneyStatus {
    @SerialName("defined")
    DEFINED,
    @SerialName("undefined")
    UNDEFINED
}
