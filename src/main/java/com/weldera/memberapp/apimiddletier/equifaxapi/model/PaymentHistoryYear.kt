/*
 * Holds one year of payment history: a nullable year number and one nullable PaymentHistoryMonth
 * slot per calendar month, serialized by kotlinx.serialization under these property names.
 */
package com.weldera.memberapp.apimiddletier.equifaxapi.model

import kotlin.jvm.JvmField
import kotlinx.serialization.Serializable

@Serializable
class PaymentHistoryYear {

    /**
     * Every property defaults to null, so decoding input that omits a key, or a whole month,
     * leaves that slot null instead of failing.
     */
    @JvmField
    var year: Int? = null

    @JvmField
    var january: PaymentHistoryMonth? = null

    @JvmField
    var february: PaymentHistoryMonth? = null

    @JvmField
    var march: PaymentHistoryMonth? = null

    @JvmField
    var april: PaymentHistoryMonth? = null

    @JvmField
    var may: PaymentHistoryMonth? = null

    @JvmField
    var june: PaymentHistoryMonth? = null

    @JvmField
    var july: PaymentHistoryMonth? = null

    @JvmField
    var august: PaymentHistoryMonth? = null

    @JvmField
    var september: PaymentHistoryMonth? = null

    @JvmField
    var october: PaymentHistoryMonth? = null

    @JvmField
    var november: PaymentHistoryMonth? = null

    @JvmField
    var december: PaymentHistoryMonth? = null
}
