/*
 * Holds one month's payment status and its MonthTypeValue for serialization.
 */
package com.weldera.memberapp.apimiddletier.equifaxapi.model

import kotlinx.serialization.Serializable

@Serializable
class PaymentHistoryMonth {
        /**
         * Read from codes such as "C" or "1" through MonthType serial names; stays null when
         * missing.
         */
        @JvmField var monthType: MonthType? = null
        @JvmField var value: MonthTypeValue? = null
}
