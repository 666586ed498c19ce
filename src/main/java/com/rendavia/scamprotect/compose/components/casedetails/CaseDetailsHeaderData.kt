/*
 * Holds the header's display strings and an isNotClosed flag, compared by value as a data class.
 */
package com.rendavia.scamprotect.compose.components.casedetails

data class CaseDetailsHeaderData(
    val caseTitle: String,
    val caseSubTile: String,
    val caseType: String,
    val helpText: String,
    val caseStatus: String,
    val caseDate: String,
    val isNotClosed: Boolean
)
