/*
 * Serializable holder for disclaimer HTML and a list of services, with equality based on their
 * values.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import kotlinx.serialization.Serializable

@Serializable
class MembershipDetailsViewModel(
    val disclaimersHtml: String? = null,

    val services: List<ServiceInfo>? = null
) {
    override fun equals(other: Any?) =
        if (this === other) true
        else if (other is MembershipDetailsViewModel)
            /**
             * Compares the same two fields that hashCode combines, so equal objects always hash
             * alike.
             */
            disclaimersHtml == other.disclaimersHtml && services == other.services
        else false

    /**
     * A null field hashes to 0, so an object with both fields null hashes to 0.
     */
    override fun hashCode() =
        disclaimersHtml.hashCode() * 31 +
                services.hashCode()
}
