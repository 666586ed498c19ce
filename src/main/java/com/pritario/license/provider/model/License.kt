/*
 * Holds one license's six properties as an immutable value that can only be created through the
 * Builder, usually via the top-level License function. Equality, hashing and text output cover all
 * six properties.
 */
package com.pritario.license.provider.model

class License private constructor(
    val id: String,
    val updatePending: Boolean,
    val suppressWarnings: Boolean,
    val fingerprint: String,
    val endpointId: String,
    val subscription: Subscription,
) {
    /**
     * Two licenses are equal only when all six properties match, with subscription compared by its
     * own equals; any non-License argument gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (other is License) {
            if (id == other.id &&
                updatePending == other.updatePending &&
                suppressWarnings == other.suppressWarnings &&
                fingerprint == other.fingerprint &&
                endpointId == other.endpointId &&
                subscription == other.subscription
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Folds the same six properties, in declaration order, with multiplier 31, so licenses that
     * are equal also hash equally.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + updatePending.hashCode()
        result = result * 31 + suppressWarnings.hashCode()
        result = result * 31 + fingerprint.hashCode()
        result = result * 31 + endpointId.hashCode()
        result = result * 31 + subscription.hashCode()
        return result
    }

    override fun toString(): String {
        return "License(id=$id, updatePending=$updatePending, suppressWarnings=$suppressWarnings, " +
            "fingerprint=$fingerprint, endpointId=$endpointId, subscription=$subscription, )"
    }

    class Builder {
        /**
         * The four lateinit properties must be assigned before build; reading an unassigned one
         * throws UninitializedPropertyAccessException.
         */
        lateinit var id: String
        var updatePending: Boolean = false
        var suppressWarnings: Boolean = false
        lateinit var fingerprint: String
        lateinit var endpointId: String
        lateinit var subscription: Subscription

        /**
         * Being internal, this can only be called from within the same module.
         */
        internal fun build(): License {
            return License(
                id = id,
                updatePending = updatePending,
                suppressWarnings = suppressWarnings,
                fingerprint = fingerprint,
                endpointId = endpointId,
                subscription = subscription,
            )
        }
    }
}

/**
 * For example, License { id = "a"; fingerprint = "f"; endpointId = "e"; subscription = s } leaves
 * both flags false.
 */
fun License(initializer: License.Builder.() -> Unit): License {
    return License.Builder().apply(initializer).build()
}
