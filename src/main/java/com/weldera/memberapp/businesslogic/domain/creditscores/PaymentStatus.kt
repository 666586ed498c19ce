/*
 * Lists the status values a payment-history cell can take, with a label helper.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

import com.rendavia.weldera.util.capitalizeWords
import com.weldera.memberapp.apimiddletier.equifaxapi.model.MonthType

import java.io.Serializable

sealed class PaymentStatus : Serializable {
    object ON_TIME : PaymentStatus()
    object LATE : PaymentStatus()
    object NO_DATA : PaymentStatus()
    object EMPTY : PaymentStatus()
    data class OTHER(val status: MonthType) : PaymentStatus()

    /**
     * Prefers displayName. Otherwise underscores in the name become spaces before capitalizeWords
     * runs.
     */
    private fun MonthType.readable() = (this.displayName ?: this.name.replace("_", " ")).capitalizeWords()

    /**
     * Simple class name plus, for OTHER only, the readable status. Trim drops the trailing space
     * left by other cases, so ON_TIME yields "ON_TIME".
     */
    fun name() = "${this::class.java.simpleName} ${when (this) {
        is OTHER -> status.readable()
        else -> ""
    }}".trim()
}
