/*
 * Serializable EventOption that adds a delay and an optional list of retry values.
 */
package com.avast.android.campaigns.data.pojo.options

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serialized key "parameter" fills param, and a missing delay becomes 0.
 */
@Serializable
data class DelayedEventOption(
        override val event: String,
        val delay: Long = 0,
        override val category: String? = null,
        @SerialName("parameter") override val param: String? = null,
        val retries: List<Long>? = null
) : EventOption
