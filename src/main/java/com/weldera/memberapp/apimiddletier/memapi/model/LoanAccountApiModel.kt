/*
 * Serializable loan account model that adds a principal balance to its parent account type.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If the principalBalance key is missing from the input, it decodes as 0.0.
 */
@Serializable
data class LoanAccountApiModel(
    @SerialName("principalBalance")
    private val principalBalance: Double = 0.0,
) : InstitutionAccountApiModel()
