/*
 * Models a content payload for kotlinx.serialization, where each key maps to an optional
 * ActivateUpsellContent or to a list of FinancialOfferItem, and keys missing from the input stay
 * null.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class Content {
    var activateCreditScores: ActivateUpsellContent? = null
    var activateCreditScoresCa: ActivateUpsellContent? = null
    var activateCreditMonitoring: ActivateUpsellContent? = null
    var upsellTransactionMonitoring: ActivateUpsellContent? = null
    var upsellCreditScoresEfx: ActivateUpsellContent? = null
    var upsellCreditScoresExp: ActivateUpsellContent? = null
    var upsellCreditScoresTu: ActivateUpsellContent? = null
    var upsellCreditScoresCaTu: ActivateUpsellContent? = null
    /**
     * Uses the serialized key killSwitchHtml instead of the property name.
     */
    @SerialName("killSwitchHtml") var killSwitchContent: ActivateUpsellContent? = null
    var activateCreditScoresCaDaily: ActivateUpsellContent? = null
    var financialOffers: List<FinancialOfferItem>? = null
}
