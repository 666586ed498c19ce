/*
 * Serializable base class for responses, with a nullable error code and two status strings that
 * subclasses inherit.
 */
package com.torvovan.idvault.api.models

import kotlinx.serialization.Serializable

@Serializable
abstract class ParentResponse {
    var errorCode: String? = null
    var primaryStatus: String? = null
    var detailedStatus: String? = null
        /**
         * Only code inside this class can assign detailedStatus.
         */
        private set

    // Responses are considered equal when their error codes match
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParentResponse) return false
        return if (errorCode != (other as ParentResponse?)?.errorCode) false else true
    }

    /**
     * A null error code hashes to 0, which keeps hashing consistent with equals.
     */
    override fun hashCode(): Int { return errorCode?.hashCode() ?: 0 }
}
