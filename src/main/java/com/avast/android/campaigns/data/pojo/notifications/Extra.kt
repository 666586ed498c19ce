package com.avast.android.campaigns.data.pojo.notifications

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Extra data that an action passes to the app it opens.
 */
@Serializable
data class Extra(
    val valueType: ValueType,
    val key: String,
    val value: JsonElement,
)
