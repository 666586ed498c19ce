/*
 * Holds an inquiry's name and an optional reported date kept as text.
 */
package com.rendavia.credit.model.report.model.ui

data class InquiryUIModel(
    val reportedDate: String? = null,
    val name: String,
)
