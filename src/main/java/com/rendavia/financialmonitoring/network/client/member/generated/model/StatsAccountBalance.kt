package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * StatsAccountBalance - Balance of an account on a given date
 * @param date The date
 * @param actualBalance Actual balance
 * @param availableBalance Available balance
 * @param accountType Account type
 */
@Serializable
data class StatsAccountBalance (

    /* The date */
    @SerialName(value = "date") val date: LocalDate,
    /* Actual balance */
    @SerialName(value = "actualBalance") val actualBalance: kotlin.Double,
    /* Available balance */
    @SerialName(value = "availableBalance") val availableBalance: kotlin.Double?,
    /* Account type; always written and expected when reading, even though it defaults to null */
    @SerialName(value = "accountType") @Required val accountType: kotlin.String? = null

)
