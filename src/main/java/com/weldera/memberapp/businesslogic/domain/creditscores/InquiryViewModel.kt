/*
 * Holds one credit inquiry's inquirer name and date as strings.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

class InquiryViewModel(
    val inquirerName: String,
    val inquiryDate: String
)
