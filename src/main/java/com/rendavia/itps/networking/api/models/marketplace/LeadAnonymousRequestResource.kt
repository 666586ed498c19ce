/*
 * Serializable lead request payload whose JSON keys are fixed by SerialName, so renaming
 * properties keeps the wire format.
 */
package com.rendavia.itps.networking.api.models.marketplace

import kotlinx.serialization.Contextual
import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sub-type elements need a contextual serializer registered in the serializers module, else
 * encoding fails; region, though defaulted, must also appear when decoding.
 */
@Serializable
data class LeadAnonymousRequestResource(
    @SerialName("productType")
    val productType: ProductType,
    @SerialName("productSubTypes")
    val productSubTypes: Set<@Contextual ProductSubType>,
    // Always serialized, even when it holds the default value
    @Required
    @SerialName("region")
    val region: Region = Region.US,
    @SerialName("originator")
    val originator: Originator,
    @SerialName("platform")
    val platform: Platform,
    @SerialName("channel")
    val channel: Channel,
    @SerialName("originatorUserId")
    val originatorUserId: String? = null
)
