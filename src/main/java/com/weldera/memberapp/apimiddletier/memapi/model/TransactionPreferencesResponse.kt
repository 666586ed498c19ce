/*
 * Response type extending ParentResponse that adds one optional nested
 * TransactionPreferencesApiModel.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import com.rendavia.weldera.core.api.models.ParentResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class TransactionPreferencesResponse : ParentResponse() {
    /**
     * Read from JSON key "preferences"; the null default lets responses without that key still
     * deserialize.
     */
    @SerialName("preferences")
    var transactionPreferences: TransactionPreferencesApiModel? = null
}
