/*
 * Mutable serializable record of one collection entry; each property defaults to null, so omitted
 * fields decode as null.
 */
package com.weldera.memberapp.apimiddletier.equifaxapi.model

import kotlinx.serialization.Serializable

@Serializable
class CollectionItem {
    var provider: Provider? = null
    var id: String? = null
    var accountNumber: String? = null
    var status: CollectionStatus? = null
    var amount: Money? = null
}
