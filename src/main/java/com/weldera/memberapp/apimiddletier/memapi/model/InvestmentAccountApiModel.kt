/*
 * Serializable investment account whose private total balance is 0.0 when the payload omits it.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import kotlinx.serialization.Serializable

@Serializable
data class InvestmentAccountApiModel(
    private val totalBalance: Double = 0.0
) : InstitutionAccountApiModel()
