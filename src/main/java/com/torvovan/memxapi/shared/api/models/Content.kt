/*
 * Carries a serializable group of optional content blocks, all of type ActivateUpsellContent.
 */
package com.torvovan.memxapi.shared.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class Content {
    /**
     * Each property defaults to null, so a key missing from the input leaves that block null
     * instead of failing decoding.
     */
    var activateCreditScores: ActivateUpsellContent? = null
    var activateCreditScoresCa: ActivateUpsellContent? = null
    var activateCreditMonitoring: ActivateUpsellContent? = null
    var upsellTransactionMonitoring: ActivateUpsellContent? = null
    var upsellCreditScoresEfx: ActivateUpsellContent? = null
    var upsellCreditScoresExp: ActivateUpsellContent? = null
    var upsellCreditScoresTu: ActivateUpsellContent? = null
    var upsellCreditScoresCaTu: ActivateUpsellContent? = null

    /**
     * Serialized under killSwitchHtml, not the property name.
     */
    @SerialName("killSwitchHtml")
    var killSwitchContent: ActivateUpsellContent? = null
}
