package com.rendavia.itps.networking.api.models.marketplace

import kotlinx.serialization.Serializable

/**
 * One benefit of a credit card offer ([CreditCardOffer.cardBenefits]); nothing reads its fields,
 * so none are decoded.
 */
@Serializable
class CardBenefit
