/*
 * Serializable bank account model adding a current balance, which is 0.0 when omitted.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import kotlinx.serialization.Serializable

@Serializable
data class BankAccountApiModel(
    private val currentBalance: Double = 0.0
) : InstitutionAccountApiModel()
