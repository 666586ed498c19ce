/*
 * Base for serializable responses sharing an optional errorCode, settable only inside this class;
 * equality and hashing use that code alone.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.Serializable

@Serializable
abstract class ParentResponse {
    var errorCode: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Any two subclasses with the same errorCode compare equal, even of different types.
        if (other !is ParentResponse) return false

        if (errorCode != other?.errorCode) return false

        return true
    }

    /**
     * A null code hashes to 0, matching equals treating two null codes as equal.
     */
    override fun hashCode(): Int = errorCode?.hashCode() ?: 0
}
