/*
 * Holds one content template decoded by kotlinx.serialization, where snake_case keys map to
 * camelCase properties and the dates, variables and variants go through custom serializers.
 */
package com.twilio.conversations.content

import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any key is absent.
 */
@Serializable
internal data class ContentTemplate(
    val sid: String,
    @SerialName("friendly_name")
    val friendlyName: String,
    @SerialName("date_created")
    @Serializable(DateAsTextSerializer::class)
    val dateCreated: Date,
    @SerialName("date_updated")
    @Serializable(DateAsTextSerializer::class)
    val dateUpdated: Date,
    @Serializable(ContentVariablesListAsTextSerializer::class)
    val variables: List<ContentTemplateVariable>,
    @Serializable(ContentVariantsSerializer::class)
    val variants: Map<String, ContentData>,
)
