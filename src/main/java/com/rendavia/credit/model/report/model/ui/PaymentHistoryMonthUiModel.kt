/*
 * Serializable display data for one month of payment history, with an alert text that is optional.
 */
package com.rendavia.credit.model.report.model.ui

import dev.icerock.moko.resources.desc.StringDesc
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

/**
 * Encoding the polymorphic StringDesc requires its concrete subclasses to be registered for
 * serialization.
 */
@Serializable
data class PaymentHistoryMonthUiModel(
    val accessibilityText: String,
    val alertWindowText: @Polymorphic StringDesc? = null,
    val paymentStatus: PaymentStatusUiModel,
    val imageNameForType: String
)
