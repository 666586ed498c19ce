package com.rendavia.financialmonitoring.model.recurring.model

import dev.icerock.moko.resources.desc.ResourceStringDesc

/**
 * Data model for header messages in recurring transactions
 */
data class RecurringHeaderMessageData(
    val title: ResourceStringDesc
)
