/*
 * Bundles a header, sub-header text, a link URL and a list of transaction providers into one
 * immutable value.
 */
package com.weldera.memberapp.businesslogic.domain.txm

import com.rendavia.itps.networking.api.models.TransactionProvider

data class FMIntroResultViewModel(
    val header: String,
    val subHeaders: String,
    val fastLinkUrl: String,
    val providerList: List<TransactionProvider>
)
