package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

// Inquiry details of a credit alert
@Serializable
data class CreditAlertInquiry(
    val intent: String?,
    val type: String?,
    val lender: String?
)
