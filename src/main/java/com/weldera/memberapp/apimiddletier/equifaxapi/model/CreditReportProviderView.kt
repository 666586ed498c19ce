/*
 * Groups one provider's credit report into a single serializable object: provider, summary,
 * categorized account lists, inquiries, collections and freeze status.
 */
package com.weldera.memberapp.apimiddletier.equifaxapi.model

import kotlinx.serialization.Serializable

/**
 * Every property has a null default, so decoding treats each key as optional and leaves absent
 * sections null rather than empty.
 */
@Serializable
class CreditReportProviderView {
    var provider: Provider? = null
    var summary: CreditReportSummary? = null
    var revolvingAccounts: List<CreditReportAccount>? = null
    var mortgageAccounts: List<CreditReportAccount>? = null
    var installmentAccounts: List<CreditReportAccount>? = null
    var otherAccounts: List<CreditReportAccount>? = null
    var bankingRecords: List<CreditReportAccount>? = null
    var inquiries: List<Inquiry>? = null
    var collections: List<CollectionItem>? = null
    /**
     * Uses CreditReportAccount entries, unlike collections, which uses CollectionItem.
     */
    var tuCollections: List<CreditReportAccount>? = null
    var creditFreezeStatus: CreditFreezeStatus? = null
}
