package com.pritario.license.provider.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Basic identification information about a license that has been registered
 * to a user.
 */
@Parcelize
class RegisteredLicense(
    /** The product ID */
    val id: String,

    /** The display name for the product */
    val displayName: String,

    /** When this product expires */
    val expiration: Long
): Parcelable {
    class Builder {
        lateinit var id: String
        lateinit var displayName: String
        var expiration = 0L

        /**
         * Throws UninitializedPropertyAccessException if id or displayName was never assigned; an
         * unset expiration stays 0.
         */
        internal fun build(): RegisteredLicense {
            return RegisteredLicense(id, displayName, expiration)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other is RegisteredLicense) {
            return id == other.id
                    && displayName == other.displayName
                    && expiration == other.expiration
        }

        return false
    }

    /**
     * Hashes the same three fields that equals compares, so equal licenses always share a hash;
     * change both together when fields are added.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + expiration.hashCode()
        return result
    }

    override fun toString(): String {
        return "LicenseIdentifier(id='$id', displayName='$displayName', expiration=$expiration)"
    }
}
