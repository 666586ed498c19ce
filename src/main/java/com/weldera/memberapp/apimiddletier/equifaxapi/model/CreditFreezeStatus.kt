/*
 * Serializable credit freeze state; each field defaults to null, so a value missing from the input
 * reads as unknown rather than false.
 */
package com.weldera.memberapp.apimiddletier.equifaxapi.model

import com.weldera.memberapp.utility.NullDateTimeSerializer
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

@Serializable
class CreditFreezeStatus {
    var isFreezeSupported: Boolean? = null
    var isFrozen: Boolean? = null

    /**
     * Both timestamps decode through NullDateTimeSerializer instead of the default.
     */
    @Serializable(with = NullDateTimeSerializer::class)
    var freezeDate: LocalDateTime? = null

    @Serializable(with = NullDateTimeSerializer::class)
    var freezeStatusInquiryDate: LocalDateTime? = null
}
