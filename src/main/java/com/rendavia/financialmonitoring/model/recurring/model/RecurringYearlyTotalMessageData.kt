/*
 * Pairs a localized resource message with an amount string.
 */
package com.rendavia.financialmonitoring.model.recurring.model

import dev.icerock.moko.resources.desc.ResourceStringDesc

data class RecurringYearlyTotalMessageData(
    val message: ResourceStringDesc,
    val amount: String
)
