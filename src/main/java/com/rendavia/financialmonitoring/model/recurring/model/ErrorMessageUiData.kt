/*
 * Holds an error message split into a header and body text.
 */
package com.rendavia.financialmonitoring.model.recurring.model

data class ErrorMessageUiData(
    val header: String,
    val body: String
)
