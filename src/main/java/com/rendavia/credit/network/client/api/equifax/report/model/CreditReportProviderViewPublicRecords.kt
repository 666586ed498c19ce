package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @property liens Liens data.
 */
@Serializable
data class CreditReportProviderViewPublicRecords(

    val provider: Provider? = null,

    /**
     * Bankruptcies data.
     */
    val bankruptcies: List<Bankruptcy>? = null,

    /**
     * Judgments data.
     */
    val judgments: List<Judgment>? = null,

    /**
     * Liens data.
     */

    val liens: List<Lien>? = null
) {

    /**
     * Possible values: [EFX, TU, EXP, UNKNOWN]
     */

    @Serializable
    enum class Provider(val value: String) {

        /**
         * SerialName fixes the JSON string, so renaming a constant leaves the wire format
         * unchanged; value repeats that string for code outside serialization.
         */
        @SerialName("EFX")
        EFX("EFX"),

        @SerialName("TU")
        TU("TU"),

        @SerialName("EXP")
        EXP("EXP"),

        /**
         * UNKNOWN is decoded only from the literal string, not used for unrecognised values.
         */
        @SerialName("UNKNOWN")
        UNKNOWN("UNKNOWN");
    }
}
