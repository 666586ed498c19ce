/*
 * A name and string value pair, serialized under its property names.
 */
package com.twilio.conversations.content

import kotlinx.serialization.Serializable

@Serializable
internal data class ContentTemplateVariable(
    val name: String,
    val value: String
)
