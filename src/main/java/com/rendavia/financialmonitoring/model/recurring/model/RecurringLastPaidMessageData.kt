package com.rendavia.financialmonitoring.model.recurring.model

import dev.icerock.moko.resources.desc.ResourceStringDesc

/**
 * Data model for last paid message in recurring transactions
 */
data class RecurringLastPaidMessageData(
    val message: ResourceStringDesc,
    val date: String,
    val amount: String,
)
