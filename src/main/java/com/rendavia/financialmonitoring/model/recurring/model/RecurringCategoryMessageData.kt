package com.rendavia.financialmonitoring.model.recurring.model

import dev.icerock.moko.resources.desc.ResourceStringDesc

/**
 * Data model for recurring transaction category message display
 * @property name The category name resource string description
 * @property amount The formatted amount to display, may be null
 */
data class RecurringCategoryMessageData(
    val name: ResourceStringDesc,
    val amount: String?
)
