/*
 * Serializable set of alert provider codes, written by constant name, with UNKNOWN as a fourth
 * value.
 */
package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

@Serializable
enum class AlertProvider {
    EFX,
    TU,
    EXP,
    UNKNOWN
}
