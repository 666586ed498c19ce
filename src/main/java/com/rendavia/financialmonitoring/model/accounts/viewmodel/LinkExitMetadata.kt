/*
 * Carries a nullable error code and display message, either of which may be absent.
 */
package com.rendavia.financialmonitoring.model.accounts.viewmodel

data class LinkExitMetadata(
    val errorCode: String?,
    val displayMessage: String?
)
