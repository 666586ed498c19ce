package com.rendavia.financialmonitoring.model.recurring.model

import dev.icerock.moko.resources.desc.ResourceStringDesc

/**
 * Data model for recurring transaction error messages
 */
data class RecurringErrorMessageData(
    val message: ResourceStringDesc
)
