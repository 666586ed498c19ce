package com.torvovan.memxapi.shared.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
abstract class ParentResponse {
    @SerialName("errorCode")
    var errorCode: String? = null
        private set

    /**
     * Like equals, this uses only errorCode, so equal responses hash alike. Subclass fields count
     * only if a subclass overrides both.
     */
    override fun hashCode(): Int {
        // a null error code hashes to 0
        return this.errorCode.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        val otherParentResponseBasedError = 
        other as? ParentResponse ?: return false

        // only the error code takes part in equality
        if(errorCode != otherParentResponseBasedError?.errorCode) return false

        return true 
    }
}
