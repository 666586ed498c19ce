package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Cuando el valor de calificación de crédito lo genera una entidad externa, esta información puede no estar disponible
 */
@Serializable
data class CreditScoreReason(
    /**
     * Código interno de la entidad que genera cada uno de los motivos del valor de calificación de crédito.
     */
    @SerialName(value = "code")
    val code: String? = null,

    /**
     * Descripción del motivo del valor de calificación de crédito.
     */
    @SerialName(value = "description")
    val description: String? = null,

    /**
     * Indica si esta Característica en particular colabora a favor o en contra de la calificación de crédito
     */
    @SerialName(value = "creditScoreFactorEffect")
    val creditScoreFactorEffect: CreditScoreFactorEffect? = null
) {

    /**
     * Indica si esta Característica en particular afecta a favor o en contra de la calificación de crédito
     */
    @Serializable
    enum class CreditScoreFactorEffect constructor(val value: String) {
        /**
         * Colabora a favor
         */
        @SerialName(value = "HELPING")
        HELPING("HELPING"),

        /**
         * Colabora en su contra
         */
        @SerialName(value = "HURTING")
        HURTING("HURTING"),

        /**
         * No colabora en absoluto a su favor ni en su contra
         */
        @SerialName(value = "NEUTRAL")
        NEUTRAL("NEUTRAL"),
    }
}
