/*
 * Pairs the list of inquiries with a last-updated date string.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

class CreditInquiriesTabViewModel(
    val inquiries: List<InquiryViewModel>,
    val lastUpdatedDate: String
)
