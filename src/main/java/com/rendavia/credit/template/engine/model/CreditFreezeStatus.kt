/*
 * Holds a credit freeze's dates as unparsed strings, plus support and frozen flags.
 */
package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

/**
 * No field has a default or allows null, so decoding needs every key present.
 */
@Serializable
data class CreditFreezeStatus(
    val freezeDate: String,
    val freezeStatusInquiryDate: String,
    val isFreezeSupported: Boolean,
    val isFrozen: Boolean
)
