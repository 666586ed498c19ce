/*
 * Holds three optional launch conditions as a serializable data class, and each is null when its
 * key is absent.
 */
package com.avast.android.campaigns.data.pojo.options

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The daysAfterEventOption property is serialized under the key "eventOption", not under its
 * property name.
 */
@Serializable
data class LaunchOptions(
    val dateOption: DateOption? = null,
    @SerialName("eventOption")
    val daysAfterEventOption: DaysAfterEventOption? = null,
    val delayedEventOption: DelayedEventOption? = null
)
