/*
 * Record of one inquiry change: the inquirer, its reported date and the change type.
 */
package com.rendavia.credit.model.report.model

import kotlinx.serialization.Serializable

/**
 * The date stays a plain string, so no date format is enforced here.
 */
@Serializable
data class InquiryChanges(
    val inquirerName: String,
    val reportedDate: String,
    val type: InquiryChangeType
)
