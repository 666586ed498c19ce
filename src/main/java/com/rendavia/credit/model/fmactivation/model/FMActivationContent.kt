/*
 * Bundles header and subheader text, a URL and a provider list into one immutable value.
 */
package com.rendavia.credit.model.fmactivation.model

import com.rendavia.itps.networking.api.models.TransactionProvider

data class FMActivationContent(
    val header: String,
    val subHeader: String,
    val fastLinkUrl: String,
    val providers: List<TransactionProvider>
)
