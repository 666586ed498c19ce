/*
 * Serializable card account model whose runningBalance defaults to 0.0 when omitted.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import kotlinx.serialization.Serializable

@Serializable
data class CardAccountApiModel(
    private val runningBalance: Double = 0.0
) : InstitutionAccountApiModel()
