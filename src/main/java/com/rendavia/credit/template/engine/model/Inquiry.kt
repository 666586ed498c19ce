package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

/**
 * Only id and type may be omitted; the other two keys must appear, even if null.
 */
@Serializable
data class Inquiry(
    val id: String? = null,
    val type: InquiryType? = null,
    // Report date of the inquiry, converted between long and string form
    @Serializable(with = LongToStringSerializer::class)
    val reportedDate: String?,
    // Contact information of the inquirer
    val inquirerInformation: ContactInformation?
)
