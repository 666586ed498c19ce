package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

// InquiryType represents the type of inquiry
@Serializable(with = InquiryTypeSerializer::class)
enum class InquiryType {
    /**
     * Encoding is set by InquiryTypeSerializer, so check it before renaming constants.
     */
    HARD,
    SOFT,
    OTHER
}
