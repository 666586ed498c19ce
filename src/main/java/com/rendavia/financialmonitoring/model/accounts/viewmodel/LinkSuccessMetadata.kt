/*
 * Pairs a required public token with metadata kept as raw JSON text.
 */
package com.rendavia.financialmonitoring.model.accounts.viewmodel

data class LinkSuccessMetadata(
    val publicToken: String,
    val metadataJson: String
)
